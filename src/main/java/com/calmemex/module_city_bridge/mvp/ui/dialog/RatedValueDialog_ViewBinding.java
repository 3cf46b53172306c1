/*
 * Wires a RatedValueDialog instance to its inflated layout. The constructor finds the list view
 * and two buttons in the given root view and stores the list in the target's field. It routes
 * clicks on both buttons to the target's onClickView, and unbind undoes each of these steps.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class RatedValueDialog_ViewBinding implements Unbinder {
  private RatedValueDialog target;

  private View btnCalculate;

  private View btnAdd;

  @UiThread
  public RatedValueDialog_ViewBinding(final RatedValueDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    View view;
    // Both buttons call the same onClickView, so that method has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onClickView'");
    btnCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    btnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatedValueDialog target = this.target;
    // The target is cleared before anything else, so a second unbind call throws instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Removing the listeners drops the anonymous callbacks, each of which holds a reference to the
    // target.
    btnCalculate.setOnClickListener(null);
    btnCalculate = null;
    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
