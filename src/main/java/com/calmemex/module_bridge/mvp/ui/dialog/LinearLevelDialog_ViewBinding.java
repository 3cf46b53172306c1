/*
 * Wires a LinearLevelDialog to its inflated layout. The constructor looks up the required views in
 * source and assigns the itemLayout field. It also routes clicks on the add and calculate buttons
 * to the dialog's onClickView. The two button views are kept so that unbind can detach their
 * listeners, and unbind may run only once for each binding.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class LinearLevelDialog_ViewBinding implements Unbinder {
  private LinearLevelDialog target;

  private View view2131428145;

  private View view2131427505;

  @UiThread
  public LinearLevelDialog_ViewBinding(LinearLevelDialog target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing or the view is not a FrameLayout.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    view2131428145 = view;
    // Both buttons share one handler, and onClickView tells them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onClickView'");
    view2131427505 = view;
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
    // The first call nulls target, so a second call fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;

    view2131428145.setOnClickListener(null);
    view2131428145 = null;
    view2131427505.setOnClickListener(null);
    view2131427505 = null;
  }
}
