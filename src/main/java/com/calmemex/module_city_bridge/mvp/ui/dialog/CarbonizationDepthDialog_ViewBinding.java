/*
 * Connects CarbonizationDepthDialog to its inflated view. The constructor assigns the list view to
 * the dialog's field and routes add-button clicks through a debouncing listener to onClickView.
 * unbind reverses both and may run only once.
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

public class CarbonizationDepthDialog_ViewBinding implements Unbinder {
  private CarbonizationDepthDialog target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnAdd;

  @UiThread
  public CarbonizationDepthDialog_ViewBinding(CarbonizationDepthDialog target, View source) {
    this.target = target;

    // The findRequired calls throw if the id is missing from the view, naming the field or method
    // in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    View view;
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
    CarbonizationDepthDialog target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
