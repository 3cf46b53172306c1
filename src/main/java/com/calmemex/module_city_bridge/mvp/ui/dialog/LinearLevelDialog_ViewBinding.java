/*
 * Wires LinearLevelDialog to its layout by looking up the row container into itemLayout and
 * routing clicks on the add and calculate buttons to onClickView. It fails at once if any of those
 * views is missing. unbind reverses this, clearing the field and both click listeners.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class LinearLevelDialog_ViewBinding implements Unbinder {
  private LinearLevelDialog target;

  /**
   * The two button views are kept only so unbind can remove their listeners.
   */
  private View btnAddView;

  private View btnCalculateView;

  @UiThread
  public LinearLevelDialog_ViewBinding(LinearLevelDialog target, View source) {
    this.target = target;

    View view;
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    btnAddView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a repeat click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onClickView'");
    btnCalculateView = view;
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
    LinearLevelDialog target = this.target;
    // A second unbind throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
  }
}
