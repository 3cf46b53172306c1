/*
 * Connects the fragment's four buttons to their fields, sends every click to onViewClicked, and
 * undoes all of this in unbind.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.module_city_bridge.R;

public class GeometricLineFragment_ViewBinding implements Unbinder {
  private GeometricLineFragment target;

  /**
   * The views are kept apart from the fields so unbind can still remove their listeners after
   * clearing the target's fields.
   */
  private View btnTypeView;
  private View btnLocalView;
  private View btnMethodView;
  private View btnCoordinateView;

  @UiThread
  public GeometricLineFragment_ViewBinding(final GeometricLineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the text names the field
    // and method that need it; castView then requires a MISButton.
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btnType' and method 'onViewClicked'");
    target.btnType = Utils.castView(view, R.id.btn_type, "field 'btnType'", MISButton.class);
    btnTypeView = view;
    // The debouncing listener stops a quick double tap from calling onViewClicked twice; every
    // button routes to the same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onViewClicked'");
    target.btnLocal = Utils.castView(view, R.id.btn_local, "field 'btnLocal'", MISButton.class);
    btnLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_method, "field 'btnMethod' and method 'onViewClicked'");
    target.btnMethod = Utils.castView(view, R.id.btn_method, "field 'btnMethod'", MISButton.class);
    btnMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coordinate, "field 'btnCoordinate' and method 'onViewClicked'");
    target.btnCoordinate = Utils.castView(view, R.id.btn_coordinate, "field 'btnCoordinate'", MISButton.class);
    btnCoordinateView = view;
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
    GeometricLineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are nulled so the fragment no longer points at views of a destroyed layout.
    target.btnType = null;
    target.btnLocal = null;
    target.btnMethod = null;
    target.btnCoordinate = null;

    // Listeners are removed so the views stop holding the fragment through their click callbacks.
    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
    btnLocalView.setOnClickListener(null);
    btnLocalView = null;
    btnMethodView.setOnClickListener(null);
    btnMethodView = null;
    btnCoordinateView.setOnClickListener(null);
    btnCoordinateView = null;
  }
}
