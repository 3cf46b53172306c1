/*
 * Connects an EleAcceptDialog to its inflated view. The constructor looks up each bound view by
 * id, casts it to the field's type, and fails with a message naming the field when the view is
 * missing. It also attaches debounced click listeners that call the dialog's cancel and release
 * handlers. unbind reverses all of this by nulling the fields and removing the listeners, and it
 * can run only once.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleAcceptDialog_ViewBinding implements Unbinder {
  private EleAcceptDialog target;

  /**
   * Kept so unbind can remove the listener from this view.
   */
  private View btnCancelView;

  private View btnReleaseView;

  @UiThread
  public EleAcceptDialog_ViewBinding(EleAcceptDialog target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MISTextView.class);
    target.etRepairInstructionsValue = Utils.findRequiredViewAsType(source, R.id.et_repair_instructions_value, "field 'etRepairInstructionsValue'", MISEditText.class);
    target.flMedia = Utils.findRequiredViewAsType(source, R.id.fl_media, "field 'flMedia'", FrameLayout.class);
    View view;
    // Required lookup; its message names both the field and the method, so a missing id is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", MISButton.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, which cuts down
    // repeated handler calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onBtnReleaseClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", MISButton.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReleaseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleAcceptDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.etRepairInstructionsValue = null;
    target.flMedia = null;
    target.btnCancel = null;
    target.btnRelease = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
