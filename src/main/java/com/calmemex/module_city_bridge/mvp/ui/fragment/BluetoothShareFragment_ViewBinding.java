/*
 * Connects BluetoothShareFragment's send and read layouts to onViewClicked, which tells them apart
 * by view id, and removes both listeners on unbind, which may run only once.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class BluetoothShareFragment_ViewBinding implements Unbinder {
  private BluetoothShareFragment target;

  private View view7f0b0391;

  private View view7f0b0390;

  @UiThread
  public BluetoothShareFragment_ViewBinding(BluetoothShareFragment target, View source) {
    this.target = target;

    View view;
    // Both views are required, so a layout missing v_send_layout or v_read_layout fails here
    // rather than at the first click.
    view = Utils.findRequiredView(source, R.id.v_send_layout, "method 'onViewClicked'");
    view7f0b0391 = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked applies its own
    // ClickFilter check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_read_layout, "method 'onViewClicked'");
    view7f0b0390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners stops these views from keeping the fragment reachable after unbind.
    view7f0b0391.setOnClickListener(null);
    view7f0b0391 = null;
    view7f0b0390.setOnClickListener(null);
    view7f0b0390 = null;
  }
}
