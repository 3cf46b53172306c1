/*
 * Binds DiseaseAttrbuiteFragment's attribute grid field to its view by id in the constructor and
 * nulls it in unbind, which may run once per binding.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class DiseaseAttrbuiteFragment_ViewBinding implements Unbinder {
  private DiseaseAttrbuiteFragment target;

  @UiThread
  public DiseaseAttrbuiteFragment_ViewBinding(DiseaseAttrbuiteFragment target, View source) {
    this.target = target;

    target.attrRecycler = Utils.findRequiredViewAsType(source, R.id.attr_recycler, "field 'attrRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseAttrbuiteFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attrRecycler = null;
  }
}
