/*
 * Connects the inspection dialog's layout to its fields and click handlers. The constructor
 * assigns the two value labels and the remark input, then attaches a debouncing listener to each
 * of the four clickable views, forwarding each tap to the matching handler. It keeps those views
 * so unbind can detach the listeners. unbind clears every reference and may be called only once.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceStartInspectionDialog_ViewBinding implements Unbinder {
  private EleMaintenanceStartInspectionDialog target;

  /**
   * Each of these four fields holds one clickable view found in the constructor, here the users
   * icon, so unbind can later remove its listener.
   */
  private View view2131427883;

  private View view2131427884;

  private View view2131427465;

  private View view2131427474;

  /**
   * A required lookup fails when its view is missing or has the wrong type, so the layout must
   * provide all seven views. The description strings name the field or method in that failure.
   */
  @UiThread
  public EleMaintenanceStartInspectionDialog_ViewBinding(
      EleMaintenanceStartInspectionDialog target, View source) {
    this.target = target;

    View view;
    target.tvUsersValue = Utils.findRequiredViewAsType(source, R.id.tv_users_value, "field 'tvUsersValue'", MISTextView.class);
    target.tvVehicleValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_value, "field 'tvVehicleValue'", MISTextView.class);
    // The remark input must be a MISEditText, because onDismiss reads its text to build the
    // callback's remark.
    target.etRemarkValue = Utils.findRequiredViewAsType(source, R.id.et_remark_value, "field 'etRemarkValue'", MISEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_users, "method 'onIvUsersClicked'");
    view2131427883 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap opens only a single
    // picker or triggers only one confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvUsersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vehicle, "method 'onIvVehicleClicked'");
    view2131427884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvVehicleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    view2131427465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_sign, "method 'onBtnConfirmSignClicked'");
    view2131427474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmSignClicked();
      }
    });
  }

  /**
   * After this the dialog's three view fields are null, so anything that reads etRemarkValue, such
   * as onDismiss, must run before unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceStartInspectionDialog target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsersValue = null;
    target.tvVehicleValue = null;
    target.etRemarkValue = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the dialog, reachable.
    view2131427883.setOnClickListener(null);
    view2131427883 = null;
    view2131427884.setOnClickListener(null);
    view2131427884 = null;
    view2131427465.setOnClickListener(null);
    view2131427465 = null;
    view2131427474.setOnClickListener(null);
    view2131427474 = null;
  }
}
