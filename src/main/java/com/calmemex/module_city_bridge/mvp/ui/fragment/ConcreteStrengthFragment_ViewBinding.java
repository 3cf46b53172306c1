/*
 * Connects the concrete-strength fragment's form views to the inflated layout and disconnects them
 * again. The constructor looks up twelve views by id and stores each in a field of the fragment.
 * Nine of them are buttons, and each gets a click listener that forwards to the fragment's single
 * onViewClicked. unbind then clears the fragment's fields and detaches those listeners.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_city_bridge.R;

public class ConcreteStrengthFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * released, so a second unbind throws.
   */
  private ConcreteStrengthFragment target;

  /**
   * Each viewXXX field keeps one clickable button, pairing one-to-one with the nine listeners set
   * in the constructor. unbind can then detach every listener after the fragment's own fields have
   * been nulled.
   */
  private View view731;

  private View view735;

  private View view737;

  private View view7af;

  private View view7ab;

  private View view803;

  private View view7a0;

  private View view7a5;

  private View view7a1;

  /**
   * Must run on the UI thread with source being the fragment's inflated layout. Each lookup throws
   * IllegalStateException quoting its description string when the id is absent, so a layout
   * missing any of the twelve ids fails here rather than on first use.
   */
  @UiThread
  public ConcreteStrengthFragment_ViewBinding(final ConcreteStrengthFragment target,
      View source) {
    this.target = target;

    View view;
    target.etThicknessProtective = Utils.findRequiredViewAsType(source, R.id.et_thickness_protective, "field 'etThicknessProtective'", MISEditText.class);
    target.etSpanNumber = Utils.findRequiredViewAsType(source, R.id.et_span_number, "field 'etSpanNumber'", MISEditText.class);
    // Clickable views use findRequiredView and then castView, rather than findRequiredViewAsType,
    // because the untyped View is also kept for unbind. castView throws if the id resolves to a
    // view that is not a MISButton.
    view = Utils.findRequiredView(source, R.id.btn_component, "field 'btnComponent' and method 'onViewClicked'");
    target.btnComponent = Utils.castView(view, R.id.btn_component, "field 'btnComponent'", MISButton.class);
    view731 = view;
    // All nine listeners forward to the same onViewClicked, so the fragment must branch on the
    // clicked view's id. The debouncing base class filters rapid repeat clicks before doClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_component_number, "field 'btnComponentNumber' and method 'onViewClicked'");
    target.btnComponentNumber = Utils.castView(view, R.id.btn_component_number, "field 'btnComponentNumber'", MISButton.class);
    view735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onViewClicked'");
    target.btnLocal = Utils.castView(view, R.id.btn_local, "field 'btnLocal'", MISButton.class);
    view737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_design_strength, "field 'btnDesignStrength' and method 'onViewClicked'");
    target.btnDesignStrength = Utils.castView(view, R.id.btn_design_strength, "field 'btnDesignStrength'", MISButton.class);
    view7af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_surface, "field 'btnSurface' and method 'onViewClicked'");
    target.btnSurface = Utils.castView(view, R.id.btn_surface, "field 'btnSurface'", MISButton.class);
    view7ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_angle, "field 'btnAngle' and method 'onViewClicked'");
    target.btnAngle = Utils.castView(view, R.id.btn_angle, "field 'btnAngle'", MISButton.class);
    view803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pumping checkbox is bound like the two edit texts, without any listener being attached
    // here.
    target.isPumping = Utils.findRequiredViewAsType(source, R.id.is_pumping, "field 'isPumping'", MISCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_rated_value, "field 'btnRatedValue' and method 'onViewClicked'");
    target.btnRatedValue = Utils.castView(view, R.id.btn_rated_value, "field 'btnRatedValue'", MISButton.class);
    view7a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_carbonization_depth, "field 'btnCarbonizationDepth' and method 'onViewClicked'");
    target.btnCarbonizationDepth = Utils.castView(view, R.id.btn_carbonization_depth, "field 'btnCarbonizationDepth'", MISButton.class);
    view7a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rebound_value, "field 'btnReboundValue' and method 'onViewClicked'");
    target.btnReboundValue = Utils.castView(view, R.id.btn_rebound_value, "field 'btnReboundValue'", MISButton.class);
    view7a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's references to its views. target is nulled before anything else, so a
   * second call fails at the check above instead of dereferencing views that are already gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConcreteStrengthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here until a new binding is created, every bound field on the fragment is null.
    target.etThicknessProtective = null;
    target.etSpanNumber = null;
    target.btnComponent = null;
    target.btnComponentNumber = null;
    target.btnLocal = null;
    target.btnDesignStrength = null;
    target.btnSurface = null;
    target.btnAngle = null;
    target.isPumping = null;
    target.btnRatedValue = null;
    target.btnCarbonizationDepth = null;
    target.btnReboundValue = null;

    // Listeners are removed through the stored views because the fragment's fields were just
    // nulled. Each anonymous listener captures target, so leaving it attached would keep the
    // fragment reachable from the view.
    view731.setOnClickListener(null);
    view731 = null;
    view735.setOnClickListener(null);
    view735 = null;
    view737.setOnClickListener(null);
    view737 = null;
    view7af.setOnClickListener(null);
    view7af = null;
    view7ab.setOnClickListener(null);
    view7ab = null;
    view803.setOnClickListener(null);
    view803 = null;
    view7a0.setOnClickListener(null);
    view7a0 = null;
    view7a5.setOnClickListener(null);
    view7a5 = null;
    view7a1.setOnClickListener(null);
    view7a1 = null;
  }
}
