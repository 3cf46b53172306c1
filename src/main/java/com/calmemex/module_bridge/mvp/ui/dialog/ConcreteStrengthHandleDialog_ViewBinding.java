/*
 * Connects the dialog's annotated fields and click handler to the views in an inflated layout. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it
 * into the dialog, failing if a required view is missing. The curve label and the calculate button
 * get debouncing listeners that both forward to onViewClicked, which tells them apart by view id.
 * unbind clears the fields and listeners and may run only once.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_bridge.R;

public class ConcreteStrengthHandleDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are already cleared.
   */
  private ConcreteStrengthHandleDialog target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0b00fb;

  private View view7f0b0075;

  @UiThread
  public ConcreteStrengthHandleDialog_ViewBinding(ConcreteStrengthHandleDialog target, View source) {
    this.target = target;

    View view;
    target.cdLocal = Utils.findRequiredViewAsType(source, R.id.cd_local, "field 'cdLocal'", MISTextView.class);
    target.cdThicknessOfProtectiveLayer = Utils.findRequiredViewAsType(source, R.id.cd_thickness_of_protective_layer, "field 'cdThicknessOfProtectiveLayer'", MISTextView.class);
    target.cdAverageValue = Utils.findRequiredViewAsType(source, R.id.cd_average_value, "field 'cdAverageValue'", MISTextView.class);
    target.cdRatio = Utils.findRequiredViewAsType(source, R.id.cd_ratio, "field 'cdRatio'", MISTextView.class);
    target.cdScale = Utils.findRequiredViewAsType(source, R.id.cd_scale, "field 'cdScale'", MISTextView.class);
    // The curve label is looked up once as a plain View because it serves both as a field and as a
    // click source; it is cast to TextView afterwards.
    view = Utils.findRequiredView(source, R.id.cs_strength_curve, "field 'csStrengthCurve' and method 'onViewClicked'");
    target.csStrengthCurve = Utils.castView(view, R.id.cs_strength_curve, "field 'csStrengthCurve'", TextView.class);
    view7f0b00fb = view;
    // The butterknife debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // does not open two pickers or run two calculations.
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
    // The calculate button has no field in the dialog; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onViewClicked'");
    view7f0b0075 = view;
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
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding views after unbinding.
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

    // Removing the listeners drops the views' references back to the dialog.
    view7f0b00fb.setOnClickListener(null);
    view7f0b00fb = null;
    view7f0b0075.setOnClickListener(null);
    view7f0b0075 = null;
  }
}
