/*
 * Butter Knife view binding for BluetoothShareFragment. The constructor finds the send and read
 * layouts in the source view and gives each a debouncing click listener that calls
 * target.onViewClicked with the clicked view. unbind clears both listeners and every stored
 * reference. It may run only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_tunnel.R;

public class BluetoothShareFragment_ViewBinding implements Unbinder {
  private BluetoothShareFragment target;

  private View view2131428076;

  private View view2131428075;

  @UiThread
  public BluetoothShareFragment_ViewBinding(final BluetoothShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming onViewClicked in its message as the
    // binding that needed the view.
    view = Utils.findRequiredView(source, R.id.v_send_layout, "method 'onViewClicked'");
    view2131428076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_read_layout, "method 'onViewClicked'");
    view2131428075 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131428076.setOnClickListener(null);
    view2131428076 = null;
    view2131428075.setOnClickListener(null);
    view2131428075 = null;
  }
}
