/*
 * Connects the dialog to its inflated layout: it looks up the title view and the list container by
 * id and stores them in the dialog's fields. It also attaches debounced click listeners to the
 * cancel and confirm buttons, which call the dialog's handlers. unbind reverses all of this by
 * nulling the fields and detaching the listeners. Because target is cleared first, a second unbind
 * call throws.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceMultiLevelSelectDialog_ViewBinding implements Unbinder {
  private EleMaintenanceMultiLevelSelectDialog target;

  private View btnCancelView;
  private View btnConfirmView;

  @UiThread
  public EleMaintenanceMultiLevelSelectDialog_ViewBinding(
      EleMaintenanceMultiLevelSelectDialog target, View source) {
    this.target = target;

    // Required lookups throw when the id is absent or has the wrong type, and the quoted field or
    // method name appears in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MISTextView.class);
    target.llListView = Utils.findRequiredViewAsType(source, R.id.ll_list_view, "field 'llListView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickBtnCancel'");
    btnCancelView = view;
    // The debouncing listener drops rapid repeat clicks, so confirm or cancel does not run twice
    // from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickBtnConfirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceMultiLevelSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llListView = null;

    // Detaching the listeners stops button clicks from reaching the dialog after unbinding.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
