/*
 * Connects the confirm dialog's title and warning text views to its fields, and routes cancel and
 * confirm taps to its handlers through debouncing listeners. unbind reverses this once: it nulls
 * the fields, detaches both listeners, and throws if it is called again.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMarkConfirmDialog_ViewBinding implements Unbinder {
  private EleMarkConfirmDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public EleMarkConfirmDialog_ViewBinding(final EleMarkConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id, and the quoted field name identifies which
    // one failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MISTextView.class);
    target.tvWarnInfo = Utils.findRequiredViewAsType(source, R.id.tv_warn_info, "field 'tvWarnInfo'", MISTextView.class);
    // The buttons are bound only to methods. Their references are kept so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMarkConfirmDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvWarnInfo = null;

    // Removing the listeners drops their captured reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
