/*
 * Binds TotalStationDialog's views: it stores the list_view RecyclerView in the dialog's listView
 * field and routes clicks on btn_add and btn_calculate to onClickView, which must tell the buttons
 * apart by the clicked view; unbind undoes this and may run only once per binding.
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

public class TotalStationDialog_ViewBinding implements Unbinder {
  private TotalStationDialog target;

  private View view7f0b0068;

  private View view7f0b0074;

  @UiThread
  public TotalStationDialog_ViewBinding(TotalStationDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks that id, so the dialog's layout must
    // hold all three views.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    // The button is kept in a field so unbind can detach its listener later.
    view7f0b0068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'onClickView'");
    view7f0b0074 = view;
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
    TotalStationDialog target = this.target;
    // Clearing target first makes a second unbind fail here before it touches the already nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    view7f0b0068.setOnClickListener(null);
    view7f0b0068 = null;
    view7f0b0074.setOnClickListener(null);
    view7f0b0074 = null;
  }
}
