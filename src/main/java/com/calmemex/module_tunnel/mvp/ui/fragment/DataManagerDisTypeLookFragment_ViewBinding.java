/*
 * Connects the item_list RecyclerView to the fragment's mRecyItemList field when the binding is
 * built, and clears that field on unbind. A second unbind throws IllegalStateException because the
 * first one sets the stored target to null.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_tunnel.R;

public class DataManagerDisTypeLookFragment_ViewBinding implements Unbinder {
  private DataManagerDisTypeLookFragment target;

  @UiThread
  public DataManagerDisTypeLookFragment_ViewBinding(DataManagerDisTypeLookFragment target,
      View source) {
    this.target = target;

    // Fails at once if item_list is missing or is not a RecyclerView.
    target.mRecyItemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'mRecyItemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataManagerDisTypeLookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyItemList = null;
  }
}
