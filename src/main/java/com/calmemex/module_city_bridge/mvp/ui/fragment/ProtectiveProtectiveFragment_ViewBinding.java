/*
 * Connects the fragment's nine view fields to views found under a layout root, routes clicks from
 * five buttons to onViewClicked, and undoes all of it in unbind. The constructor looks each view
 * up by id; findRequiredView throws if an id is absent, and castView throws if the view has the
 * wrong type, naming the field in the message. The five clickable views are kept in fields so
 * unbind can later detach their listeners. The checkbox and the three text fields are bound
 * without click handling.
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

public class ProtectiveProtectiveFragment_ViewBinding implements Unbinder {
  /**
   * It becomes null after unbind, which is what lets a second unbind call detect that bindings
   * were already cleared.
   */
  private ProtectiveProtectiveFragment target;

  /**
   * These are kept only so unbind can remove the listeners; they are null again after unbind.
   */
  private View componentClickView;
  private View componentNumberClickView;
  private View localClickView;
  private View surfaceClickView;
  private View thicknessClickView;

  @UiThread
  public ProtectiveProtectiveFragment_ViewBinding(ProtectiveProtectiveFragment target, View source) {
    this.target = target;

    target.etDesignValue = Utils.findRequiredViewAsType(source, R.id.et_design_value, "field 'etDesignValue'", MISEditText.class);
    target.etPadThickness = Utils.findRequiredViewAsType(source, R.id.et_pad_thickness, "field 'etPadThickness'", MISEditText.class);
    target.etSpanNumber = Utils.findRequiredViewAsType(source, R.id.et_span_number, "field 'etSpanNumber'", MISEditText.class);
    // The single local is reused for each button: the view is looked up, cast into the target
    // field, remembered, and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_component, "field 'btnComponent' and method 'onViewClicked'");
    target.btnComponent = Utils.castView(view, R.id.btn_component, "field 'btnComponent'", MISButton.class);
    componentClickView = view;
    // Each button click is wrapped in ButterKnife's debouncing listener, and all five forward the
    // clicked view to the same onViewClicked, which branches on its id.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_component_number, "field 'btnComponentNumber' and method 'onViewClicked'");
    target.btnComponentNumber = Utils.castView(view, R.id.btn_component_number, "field 'btnComponentNumber'", MISButton.class);
    componentNumberClickView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onViewClicked'");
    target.btnLocal = Utils.castView(view, R.id.btn_local, "field 'btnLocal'", MISButton.class);
    localClickView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_surface, "field 'btnSurface' and method 'onViewClicked'");
    target.btnSurface = Utils.castView(view, R.id.btn_surface, "field 'btnSurface'", MISButton.class);
    surfaceClickView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // The checkbox gets no listener; the fragment reads its state with isChecked when needed.
    target.isLossyVerification = Utils.findRequiredViewAsType(source, R.id.is_lossy_verification, "field 'isLossyVerification'", MISCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_thickness, "field 'btnThickness' and method 'onViewClicked'");
    target.btnThickness = Utils.castView(view, R.id.btn_thickness, "field 'btnThickness'", MISButton.class);
    thicknessClickView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  /**
   * The target reference is cleared first, so a repeated call fails the guard with
   * IllegalStateException instead of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProtectiveProtectiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesignValue = null;
    target.etPadThickness = null;
    target.etSpanNumber = null;
    target.btnComponent = null;
    target.btnComponentNumber = null;
    target.btnLocal = null;
    target.btnSurface = null;
    target.isLossyVerification = null;
    target.btnThickness = null;

    // Removing each listener drops the reference from the view to the anonymous listener, and
    // through it to the target fragment.
    componentClickView.setOnClickListener(null);
    componentClickView = null;
    componentNumberClickView.setOnClickListener(null);
    componentNumberClickView = null;
    localClickView.setOnClickListener(null);
    localClickView = null;
    surfaceClickView.setOnClickListener(null);
    surfaceClickView = null;
    thicknessClickView.setOnClickListener(null);
    thicknessClickView = null;
  }
}
