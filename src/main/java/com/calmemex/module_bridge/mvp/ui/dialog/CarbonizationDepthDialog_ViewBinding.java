/*
 * Attaches the dialog's list view and add button to its fields from the given source view, with
 * add-button clicks forwarded to onClickView through a debouncing listener. Unbinding drops these
 * references and the click listener.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class CarbonizationDepthDialog_ViewBinding implements Unbinder {
  private CarbonizationDepthDialog target;

  /**
   * Kept so unbind can detach the listener from the add button.
   */
  private View view2131427432;

  @UiThread
  public CarbonizationDepthDialog_ViewBinding(final CarbonizationDepthDialog target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    view2131427432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarbonizationDepthDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view2131427432.setOnClickListener(null);
    view2131427432 = null;
  }
}
