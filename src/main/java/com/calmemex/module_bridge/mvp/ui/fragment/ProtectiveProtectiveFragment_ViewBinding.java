/*
 * Connects a ProtectiveProtectiveFragment to its inflated layout. The constructor looks up each
 * bound view by id, stores it in the fragment's fields and attaches click listeners that forward
 * to onViewClicked, keeping the clicked views so unbind can detach them. unbind may run once; it
 * nulls every field and listener so the fragment no longer holds the view tree.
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

public class ProtectiveProtectiveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ProtectiveProtectiveFragment target;

  /**
   * Click views are kept here because unbind nulls the fragment's own fields before it detaches
   * their listeners.
   */
  private View btnComponentClickView;

  private View btnComponentNumberClickView;

  private View btnLocalClickView;

  private View btnSurfaceClickView;

  private View btnThicknessClickView;

  @UiThread
  public ProtectiveProtectiveFragment_ViewBinding(ProtectiveProtectiveFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or has another type; the quoted field name is
    // used in that message.
    target.etDesignValue = Utils.findRequiredViewAsType(source, R.id.et_design_value, "field 'etDesignValue'", MISEditText.class);
    target.etPadThickness = Utils.findRequiredViewAsType(source, R.id.et_pad_thickness, "field 'etPadThickness'", MISEditText.class);
    target.etSpanNumber = Utils.findRequiredViewAsType(source, R.id.et_span_number, "field 'etSpanNumber'", MISEditText.class);
    View view;
    // Views that are both a field and a click target are fetched once, then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_component, "field 'btnComponent' and method 'onViewClicked'");
    target.btnComponent = Utils.castView(view, R.id.btn_component, "field 'btnComponent'", MISButton.class);
    btnComponentClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another debounced click before
    // the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_component_number, "field 'btnComponentNumber' and method 'onViewClicked'");
    target.btnComponentNumber = Utils.castView(view, R.id.btn_component_number, "field 'btnComponentNumber'", MISButton.class);
    btnComponentNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onViewClicked'");
    target.btnLocal = Utils.castView(view, R.id.btn_local, "field 'btnLocal'", MISButton.class);
    btnLocalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_surface, "field 'btnSurface' and method 'onViewClicked'");
    target.btnSurface = Utils.castView(view, R.id.btn_surface, "field 'btnSurface'", MISButton.class);
    btnSurfaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is only a field; it gets no click handler.
    target.isLossyVerification = Utils.findRequiredViewAsType(source, R.id.is_lossy_verification, "field 'isLossyVerification'", MISCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_thickness, "field 'btnThickness' and method 'onViewClicked'");
    target.btnThickness = Utils.castView(view, R.id.btn_thickness, "field 'btnThickness'", MISButton.class);
    btnThicknessClickView = view;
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
    ProtectiveProtectiveFragment target = this.target;
    // A second unbind throws here, because target is already null.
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

    // Each listener is removed so the views stop holding a reference to the fragment.
    btnComponentClickView.setOnClickListener(null);
    btnComponentClickView = null;
    btnComponentNumberClickView.setOnClickListener(null);
    btnComponentNumberClickView = null;
    btnLocalClickView.setOnClickListener(null);
    btnLocalClickView = null;
    btnSurfaceClickView.setOnClickListener(null);
    btnSurfaceClickView = null;
    btnThicknessClickView.setOnClickListener(null);
    btnThicknessClickView = null;
  }
}
