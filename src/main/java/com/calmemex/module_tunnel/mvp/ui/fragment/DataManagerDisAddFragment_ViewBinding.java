/*
 * Connects the add/edit fragment to its layout. The constructor stores the two grids and the name
 * field from `source` into the fragment, throwing if any id is missing or has another type.
 * `unbind()` clears them.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_tunnel.R;

public class DataManagerDisAddFragment_ViewBinding implements Unbinder {
  private DataManagerDisAddFragment target;

  @UiThread
  public DataManagerDisAddFragment_ViewBinding(DataManagerDisAddFragment target, View source) {
    this.target = target;

    target.mRecyItemListPart = Utils.findRequiredViewAsType(source, R.id.item_list_part, "field 'mRecyItemListPart'", RecyclerView.class);
    target.mRecyItemListArea = Utils.findRequiredViewAsType(source, R.id.item_list_area, "field 'mRecyItemListArea'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etName'", MISEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataManagerDisAddFragment target = this.target;
    // `target` is cleared after the first call, so unbinding twice throws rather than acting on a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyItemListPart = null;
    target.mRecyItemListArea = null;
    target.etName = null;
  }
}
