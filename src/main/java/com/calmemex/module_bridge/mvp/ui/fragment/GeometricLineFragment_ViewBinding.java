/*
 * Binds GeometricLineFragment's four MISButton fields from an inflated view and routes each
 * button's click to onViewClicked; unbind detaches the listeners and nulls the fields again.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.module_bridge.R;

public class GeometricLineFragment_ViewBinding implements Unbinder {
  private GeometricLineFragment target;

  /**
   * The views are kept separately so unbind can still remove their listeners after the target's
   * fields are cleared.
   */
  private View btnTypeView;
  private View btnLocalView;
  private View btnMethodView;
  private View btnCoordinateView;

  @UiThread
  public GeometricLineFragment_ViewBinding(GeometricLineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not a MISButton; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btnType' and method 'onViewClicked'");
    target.btnType = Utils.castView(view, R.id.btn_type, "field 'btnType'", MISButton.class);
    btnTypeView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still being
    // handled, so a double tap does not trigger two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onViewClicked'");
    target.btnLocal = Utils.castView(view, R.id.btn_local, "field 'btnLocal'", MISButton.class);
    btnLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_method, "field 'btnMethod' and method 'onViewClicked'");
    target.btnMethod = Utils.castView(view, R.id.btn_method, "field 'btnMethod'", MISButton.class);
    btnMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coordinate, "field 'btnCoordinate' and method 'onViewClicked'");
    target.btnCoordinate = Utils.castView(view, R.id.btn_coordinate, "field 'btnCoordinate'", MISButton.class);
    btnCoordinateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeometricLineFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnType = null;
    target.btnLocal = null;
    target.btnMethod = null;
    target.btnCoordinate = null;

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
