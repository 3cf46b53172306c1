/*
 * Connects the accept dialog's layout to its fields and click handlers. The constructor looks up
 * both value labels and the four clickable views, assigning the labels to the dialog and wiring
 * each clickable view to its handler through a debouncing listener. It keeps the clickable views
 * so unbind can detach their listeners. unbind then drops every reference, and it may be called
 * only once.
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

public class EleMaintenanceStartAcceptDialog_ViewBinding implements Unbinder {
  private EleMaintenanceStartAcceptDialog target;

  /**
   * Each of these four fields holds one clickable view found in the constructor, here the users
   * icon, so unbind can clear its listener.
   */
  private View view2131427883;

  private View view2131427884;

  private View view2131427465;

  private View view2131427474;

  /**
   * Each required lookup fails if the layout lacks that view, so the layout must contain all six
   * views. The description strings name the field or method in that failure.
   */
  @UiThread
  public EleMaintenanceStartAcceptDialog_ViewBinding(EleMaintenanceStartAcceptDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvUsersValue = Utils.findRequiredViewAsType(source, R.id.tv_users_value, "field 'tvUsersValue'", MISTextView.class);
    target.tvVehicleValue = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_value, "field 'tvVehicleValue'", MISTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_users, "method 'onIvUsersClicked'");
    view2131427883 = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap cannot open two
    // pickers or confirm twice.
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
   * Cleared labels mean the dialog must not touch tvUsersValue or tvVehicleValue after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceStartAcceptDialog target = this.target;
    // Unbinding twice is treated as an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsersValue = null;
    target.tvVehicleValue = null;

    // Removing each listener stops the views from holding the anonymous listeners, which reference
    // target.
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
