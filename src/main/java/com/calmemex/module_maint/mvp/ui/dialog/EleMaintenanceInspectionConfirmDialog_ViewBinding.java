/*
 * Connects an EleMaintenanceInspectionConfirmDialog to its inflated view. The constructor stores
 * the warning text view on the dialog and routes the cancel and confirm buttons to the dialog's
 * matching handlers. unbind reverses this by clearing that field and both listeners, and it can
 * run only once per binding.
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

public class EleMaintenanceInspectionConfirmDialog_ViewBinding implements Unbinder {
  private EleMaintenanceInspectionConfirmDialog target;

  private View view2131427504;

  private View view2131427503;

  @UiThread
  public EleMaintenanceInspectionConfirmDialog_ViewBinding(
      EleMaintenanceInspectionConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or has another type, and the quoted text names the
    // field in the error.
    target.tvWarnInfo = Utils.findRequiredViewAsType(source, R.id.tv_warn_info, "field 'tvWarnInfo'", MISTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    // The button is kept here so unbind can detach its listener later.
    view2131427504 = view;
    // The debouncing listener makes a rapid double tap call the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    view2131427503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceInspectionConfirmDialog target = this.target;
    // The first call nulls target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarnInfo = null;

    view2131427504.setOnClickListener(null);
    view2131427504 = null;
    view2131427503.setOnClickListener(null);
    view2131427503 = null;
  }
}
