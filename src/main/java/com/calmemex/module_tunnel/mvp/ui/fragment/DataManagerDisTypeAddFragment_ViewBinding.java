/*
 * Connects the item_list RecyclerView and the et_disease_name MISEditText to the fragment's fields
 * when the binding is built, and sets both fields to null on unbind. A second unbind throws
 * because the first one clears the stored target.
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

public class DataManagerDisTypeAddFragment_ViewBinding implements Unbinder {
  private DataManagerDisTypeAddFragment target;

  @UiThread
  public DataManagerDisTypeAddFragment_ViewBinding(DataManagerDisTypeAddFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or has a different type, so the form never
    // runs with a half-bound layout.
    target.mRecyItemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'mRecyItemList'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_disease_name, "field 'etName'", MISEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataManagerDisTypeAddFragment target = this.target;
    // The target is copied to a local and the field cleared before the views, so a repeated call
    // fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyItemList = null;
    target.etName = null;
  }
}
