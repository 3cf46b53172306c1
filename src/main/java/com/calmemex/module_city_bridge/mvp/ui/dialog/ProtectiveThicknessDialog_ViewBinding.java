/*
 * Connects the dialog to its layout: list_view is assigned to listView, and btn_add gets a
 * debounced click listener that calls onClickView. unbind detaches both and may run only once.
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

public class ProtectiveThicknessDialog_ViewBinding implements Unbinder {
  private ProtectiveThicknessDialog target;

  private View btnAddView;

  @UiThread
  public ProtectiveThicknessDialog_ViewBinding(ProtectiveThicknessDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks a RecyclerView with this id, so the dialog cannot run without its
    // list.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    btnAddView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap adds
    // one row, not two.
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
    ProtectiveThicknessDialog target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
