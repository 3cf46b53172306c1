/*
 * Connects the dialog's annotated view fields to the views in its inflated layout and routes taps
 * on the curve label and the calculate button to onViewClicked. The constructor finds each id
 * under source and casts it to the field's type; a missing id or wrong type throws there. unbind
 * clears the fields and listeners and may run only once.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_city_bridge.R;

public class ConcreteStrengthHandleDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings are already cleared.
   */
  private ConcreteStrengthHandleDialog target;

  /**
   * Kept only so unbind can remove the click listeners it set on these views.
   */
  private View csStrengthCurveView;
  private View btnCalculateView;

  @UiThread
  public ConcreteStrengthHandleDialog_ViewBinding(ConcreteStrengthHandleDialog target, View source) {
    this.target = target;

    View view;
    target.cdLocal = Utils.findRequiredViewAsType(source, R.id.cd_local, "field 'cdLocal'", MISTextView.class);
    target.cdThicknessOfProtectiveLayer = Utils.findRequiredViewAsType(source, R.id.cd_thickness_of_protective_layer, "field 'cdThicknessOfProtectiveLayer'", MISTextView.class);
    target.cdAverageValue = Utils.findRequiredViewAsType(source, R.id.cd_average_value, "field 'cdAverageValue'", MISTextView.class);
    target.cdRatio = Utils.findRequiredViewAsType(source, R.id.cd_ratio, "field 'cdRatio'", MISTextView.class);
    target.cdScale = Utils.findRequiredViewAsType(source, R.id.cd_scale, "field 'cdScale'", MISTextView.class);
    // A single lookup both fills csStrengthCurve and gets a click listener, so the label is both
    // display and button.
    view = Utils.findRequiredView(source, R.id.cs_strength_curve, "field 'csStrengthCurve' and method 'onViewClicked'");
    target.csStrengthCurve = Utils.castView(view, R.id.cs_strength_curve, "field 'csStrengthCurve'", TextView.class);
    csStrengthCurveView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a fast
    // double tap on calculate does not run the calculation and database writes twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.csLocal = Utils.findRequiredViewAsType(source, R.id.cs_local, "field 'csLocal'", MISTextView.class);
    target.csCarbonizationDepth = Utils.findRequiredViewAsType(source, R.id.cs_carbonization_depth, "field 'csCarbonizationDepth'", MISTextView.class);
    target.csDesignValue = Utils.findRequiredViewAsType(source, R.id.cs_design_value, "field 'csDesignValue'", MISTextView.class);
    target.csAverageValue = Utils.findRequiredViewAsType(source, R.id.cs_average_value, "field 'csAverageValue'", MISTextView.class);
    target.csStandardValue = Utils.findRequiredViewAsType(source, R.id.cs_standard_value, "field 'csStandardValue'", MISTextView.class);
    target.csMinimumValue = Utils.findRequiredViewAsType(source, R.id.cs_minimum_value, "field 'csMinimumValue'", MISTextView.class);
    target.csEstimatedValue = Utils.findRequiredViewAsType(source, R.id.cs_estimated_value, "field 'csEstimatedValue'", MISTextView.class);
    target.csEsuc = Utils.findRequiredViewAsType(source, R.id.cs_esuc, "field 'csEsuc'", MISTextView.class);
    target.csAiuc = Utils.findRequiredViewAsType(source, R.id.cs_aiuc, "field 'csAiuc'", MISTextView.class);
    target.csScale = Utils.findRequiredViewAsType(source, R.id.cs_scale, "field 'csScale'", MISTextView.class);
    // The calculate button has no field in the dialog; its view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onViewClicked'");
    btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcreteStrengthHandleDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdLocal = null;
    target.cdThicknessOfProtectiveLayer = null;
    target.cdAverageValue = null;
    target.cdRatio = null;
    target.cdScale = null;
    target.csStrengthCurve = null;
    target.csLocal = null;
    target.csCarbonizationDepth = null;
    target.csDesignValue = null;
    target.csAverageValue = null;
    target.csStandardValue = null;
    target.csMinimumValue = null;
    target.csEstimatedValue = null;
    target.csEsuc = null;
    target.csAiuc = null;
    target.csScale = null;

    // Removing the listeners drops the views' references to the dialog, so a view that outlives
    // the dialog no longer reaches it.
    csStrengthCurveView.setOnClickListener(null);
    csStrengthCurveView = null;
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
  }
}
