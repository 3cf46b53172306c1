/*
 * Connects the fragment's item_list RecyclerView to its mRecyItemList field when the binding is
 * built, and clears that field again on unbind. Calling unbind a second time throws
 * IllegalStateException, because the first call sets the stored target to null.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_tunnel.R;

public class DataManagerDisLookFragment_ViewBinding implements Unbinder {
  private DataManagerDisLookFragment target;

  @UiThread
  public DataManagerDisLookFragment_ViewBinding(DataManagerDisLookFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no item_list view or if that view is not a RecyclerView.
    target.mRecyItemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'mRecyItemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataManagerDisLookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyItemList = null;
  }
}
