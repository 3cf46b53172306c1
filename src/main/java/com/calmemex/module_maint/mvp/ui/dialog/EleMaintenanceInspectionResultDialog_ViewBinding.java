/*
 * Connects an EleMaintenanceInspectionResultDialog to its inflated view. The constructor assigns
 * the three text views, the media container and the exception group to the dialog's fields, and
 * sends close-button clicks to onViewClicked. unbind can be called once. It nulls those fields and
 * removes the close listener.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceInspectionResultDialog_ViewBinding implements Unbinder {
  private EleMaintenanceInspectionResultDialog target;

  private View view2131427469;

  @UiThread
  public EleMaintenanceInspectionResultDialog_ViewBinding(
      EleMaintenanceInspectionResultDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has a different type, so a
    // layout change that drops one of these views fails at bind time.
    target.tvEquipmentCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_equipment_code_value, "field 'tvEquipmentCodeValue'", MISTextView.class);
    target.tvFailureLevel = Utils.findRequiredViewAsType(source, R.id.tv_failure_level, "field 'tvFailureLevel'", MISTextView.class);
    target.tvFaultContentValue = Utils.findRequiredViewAsType(source, R.id.tv_fault_content_value, "field 'tvFaultContentValue'", MISTextView.class);
    target.flMedia = Utils.findRequiredViewAsType(source, R.id.fl_media, "field 'flMedia'", FrameLayout.class);
    target.groupExceptionInfo = Utils.findRequiredViewAsType(source, R.id.group_exception_info, "field 'groupExceptionInfo'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    // Kept so unbind can remove the close listener.
    view2131427469 = view;
    // Debouncing means a quick double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceInspectionResultDialog target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the views even if the dialog object outlives its layout.
    target.tvEquipmentCodeValue = null;
    target.tvFailureLevel = null;
    target.tvFaultContentValue = null;
    target.flMedia = null;
    target.groupExceptionInfo = null;

    view2131427469.setOnClickListener(null);
    view2131427469 = null;
  }
}
