/*
 * Connects a ConcreteStrengthFragment to the views inside a root view. It fills twelve widget
 * fields and sends clicks from nine of the buttons to the fragment's single onViewClicked handler.
 * The constructor does every lookup and all listener wiring in one pass, and unbind undoes that
 * work. Each clickable view is also kept in a field of this class, so unbind can still reach it
 * after the fragment's own fields have been nulled. A binding can be unbound once only; a second
 * unbind throws.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_bridge.R;

public class ConcreteStrengthFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and a null value is how the
   * class knows it has already been unbound.
   */
  private ConcreteStrengthFragment target;

  /**
   * Holds the raw View of one clickable button, so that unbind can detach its listener later; the
   * other eight View fields below do the same job for the other buttons.
   */
  private View view2131427584;

  private View view2131427535;

  private View view2131427517;

  private View view2131427412;

  private View view2131427601;

  private View view2131427385;

  private View view2131427528;

  private View view2131427451;

  private View view2131427589;

  /**
   * Must run on the UI thread. The required lookups fail with an exception, rather than return
   * null, when an id is missing from source or the view has the wrong type.
   */
  @UiThread
  public ConcreteStrengthFragment_ViewBinding(final ConcreteStrengthFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each button: the button is found once as a plain View, cast into
    // the fragment's field, kept in its own field here for unbind, and then given a listener.
    View view;
    // The two edit texts are only assigned to fields; they get no click listener.
    target.etThicknessProtective = Utils.findRequiredViewAsType(source, R.id.et_thickness_protective, "field 'etThicknessProtective'", MISEditText.class);
    target.etSpanNumber = Utils.findRequiredViewAsType(source, R.id.et_span_number, "field 'etSpanNumber'", MISEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_component, "field 'btnComponent' and method 'onViewClicked'");
    target.btnComponent = Utils.castView(view, R.id.btn_component, "field 'btnComponent'", MISButton.class);
    view2131427584 = view;
    // The debouncing listener lets through only the first click in a short window across all bound
    // buttons, so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine buttons call the same method and pass the clicked view, so the fragment has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_component_number, "field 'btnComponentNumber' and method 'onViewClicked'");
    target.btnComponentNumber = Utils.castView(view, R.id.btn_component_number, "field 'btnComponentNumber'", MISButton.class);
    view2131427535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onViewClicked'");
    target.btnLocal = Utils.castView(view, R.id.btn_local, "field 'btnLocal'", MISButton.class);
    view2131427517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_design_strength, "field 'btnDesignStrength' and method 'onViewClicked'");
    target.btnDesignStrength = Utils.castView(view, R.id.btn_design_strength, "field 'btnDesignStrength'", MISButton.class);
    view2131427412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_surface, "field 'btnSurface' and method 'onViewClicked'");
    target.btnSurface = Utils.castView(view, R.id.btn_surface, "field 'btnSurface'", MISButton.class);
    view2131427601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_angle, "field 'btnAngle' and method 'onViewClicked'");
    target.btnAngle = Utils.castView(view, R.id.btn_angle, "field 'btnAngle'", MISButton.class);
    view2131427385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is found and typed like the edit texts and gets no listener here.
    target.isPumping = Utils.findRequiredViewAsType(source, R.id.is_pumping, "field 'isPumping'", MISCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_rated_value, "field 'btnRatedValue' and method 'onViewClicked'");
    target.btnRatedValue = Utils.castView(view, R.id.btn_rated_value, "field 'btnRatedValue'", MISButton.class);
    view2131427528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_carbonization_depth, "field 'btnCarbonizationDepth' and method 'onViewClicked'");
    target.btnCarbonizationDepth = Utils.castView(view, R.id.btn_carbonization_depth, "field 'btnCarbonizationDepth'", MISButton.class);
    view2131427451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rebound_value, "field 'btnReboundValue' and method 'onViewClicked'");
    target.btnReboundValue = Utils.castView(view, R.id.btn_rebound_value, "field 'btnReboundValue'", MISButton.class);
    view2131427589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConcreteStrengthFragment target = this.target;
    // A second unbind fails fast, because by then the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call finds the binding already cleared, even if a
    // step below throws.
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to views after its layout is gone.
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

    // Each listener's closure refers to the fragment, so detaching it and dropping the view
    // removes the last link between the views and the fragment.
    view2131427584.setOnClickListener(null);
    view2131427584 = null;
    view2131427535.setOnClickListener(null);
    view2131427535 = null;
    view2131427517.setOnClickListener(null);
    view2131427517 = null;
    view2131427412.setOnClickListener(null);
    view2131427412 = null;
    view2131427601.setOnClickListener(null);
    view2131427601 = null;
    view2131427385.setOnClickListener(null);
    view2131427385 = null;
    view2131427528.setOnClickListener(null);
    view2131427528 = null;
    view2131427451.setOnClickListener(null);
    view2131427451 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
  }
}
