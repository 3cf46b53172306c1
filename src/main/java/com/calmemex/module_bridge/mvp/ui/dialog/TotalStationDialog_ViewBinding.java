/*
 * Connects the dialog to its layout: the constructor looks up the list view and the add and
 * calculate buttons in `source`, and routes debounced clicks on both buttons to onClickView.
 * unbind releases the field and the listeners, and fails if called a second time.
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

public class TotalStationDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private TotalStationDialog target;

  private View view2131427432;

  private View view2131427445;

  @UiThread
  public TotalStationDialog_ViewBinding(TotalStationDialog target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    view2131427432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onClickView'");
    view2131427445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalStationDialog target = this.target;
    // Guards against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Listeners are removed so the views no longer reference the dialog.
    view2131427432.setOnClickListener(null);
    view2131427432 = null;
    view2131427445.setOnClickListener(null);
    view2131427445 = null;
  }
}
