/*
 * Binds ConnectFragment's RecyclerView field and routes clicks on the add button to
 * onBtnAddBtClicked. unbind clears both, and it may be called once only.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class ConnectFragment_ViewBinding implements Unbinder {
  private ConnectFragment target;

  /**
   * The add button is not a fragment field, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View view2131427433;

  @UiThread
  public ConnectFragment_ViewBinding(final ConnectFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bt, "method 'onBtnAddBtClicked'");
    view2131427433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the target method takes no arguments.
        target.onBtnAddBtClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131427433.setOnClickListener(null);
    view2131427433 = null;
  }
}
