/*
 * Wires a ReboundValueDialog to its inflated layout by storing the list view in the target's
 * listView field. It sends clicks on the add button to the target's onClickView, and unbind undoes
 * both.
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

public class ReboundValueDialog_ViewBinding implements Unbinder {
  private ReboundValueDialog target;

  private View btnAdd;

  @UiThread
  public ReboundValueDialog_ViewBinding(final ReboundValueDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    btnAdd = view;
    // This listener is the only link between the add button and ReboundValueDialog.onClickView,
    // which adds a row.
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
    ReboundValueDialog target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Clearing the listener drops the anonymous callback that holds the target.
    btnAdd.setOnClickListener(null);
    btnAdd = null;
  }
}
