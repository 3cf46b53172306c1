/*
 * Finds the RecyclerView and the refresh layout by id in the fragment's root view and stores them
 * in the fragment's fields. unbind clears both fields and may run only once.
 */
package com.calmemex.module_maint.mvp.ui.fragment.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuildRecordFragment_ViewBinding implements Unbinder {
  private BuildRecordFragment target;

  @UiThread
  public BuildRecordFragment_ViewBinding(BuildRecordFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks a view with this id or the view has another type, so the layout
    // must supply both.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildRecordFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
  }
}
