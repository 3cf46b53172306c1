/*
 * Wires the send and receive layouts of BluetoothShareFragment to its onViewClicked and removes
 * those listeners again on unbind. The two View fields keep the bound views so unbind can clear
 * their listeners. Both clicks go through debouncing listeners, so a rapid second tap is dropped
 * before the fragment's own ClickFilter check runs.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class BluetoothShareFragment_ViewBinding implements Unbinder {
  private BluetoothShareFragment target;

  private View view2131428265;

  private View view2131428264;

  @UiThread
  public BluetoothShareFragment_ViewBinding(final BluetoothShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout missing either view fails
    // at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.v_send_layout, "method 'onViewClicked'");
    view2131428265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_read_layout, "method 'onViewClicked'");
    view2131428264 = view;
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
    // A second unbind throws; target is cleared first, then each stored view's listener is
    // removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131428265.setOnClickListener(null);
    view2131428265 = null;
    view2131428264.setOnClickListener(null);
    view2131428264 = null;
  }
}
