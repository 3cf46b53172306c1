/*
 * Connects the handle dialog to its layout: each of the nine view fields is filled from the view
 * with the matching id, cast to the field's type, and unbind clears them all. No click listeners
 * are attached here.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_city_bridge.R;

public class ProtectiveThicknessHandleDialog_ViewBinding implements Unbinder {
  private ProtectiveThicknessHandleDialog target;

  @UiThread
  public ProtectiveThicknessHandleDialog_ViewBinding(ProtectiveThicknessHandleDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these views fails when the binding is made rather than later in initEventAndData.
    target.ptLocal = Utils.findRequiredViewAsType(source, R.id.pt_local, "field 'ptLocal'", MISTextView.class);
    target.ptMaximumValue = Utils.findRequiredViewAsType(source, R.id.pt_maximum_value, "field 'ptMaximumValue'", MISTextView.class);
    target.ptMinimumValue = Utils.findRequiredViewAsType(source, R.id.pt_minimum_value, "field 'ptMinimumValue'", MISTextView.class);
    target.ptAverageValue = Utils.findRequiredViewAsType(source, R.id.pt_average_value, "field 'ptAverageValue'", MISTextView.class);
    target.ptLayoutBody = Utils.findRequiredViewAsType(source, R.id.pt_layout_body, "field 'ptLayoutBody'", LinearLayout.class);
    target.ptStandardDeviation = Utils.findRequiredViewAsType(source, R.id.pt_standard_deviation, "field 'ptStandardDeviation'", MISTextView.class);
    target.ptEigenValue = Utils.findRequiredViewAsType(source, R.id.pt_eigen_value, "field 'ptEigenValue'", MISTextView.class);
    target.ptDesignValue = Utils.findRequiredViewAsType(source, R.id.pt_design_value, "field 'ptDesignValue'", MISTextView.class);
    target.ptRatio = Utils.findRequiredViewAsType(source, R.id.pt_ratio, "field 'ptRatio'", MISTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtectiveThicknessHandleDialog target = this.target;
    // The target reference is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the dialog is null, so initEventAndData must not run again
    // until a new binding exists.
    target.ptLocal = null;
    target.ptMaximumValue = null;
    target.ptMinimumValue = null;
    target.ptAverageValue = null;
    target.ptLayoutBody = null;
    target.ptStandardDeviation = null;
    target.ptEigenValue = null;
    target.ptDesignValue = null;
    target.ptRatio = null;
  }
}
