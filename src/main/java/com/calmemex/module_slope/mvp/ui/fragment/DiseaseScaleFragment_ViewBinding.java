/*
 * Binds attrRecycler of DiseaseScaleFragment to the RecyclerView with the matching id in the given
 * root view, and clears the field again on unbind.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class DiseaseScaleFragment_ViewBinding implements Unbinder {
  private DiseaseScaleFragment target;

  @UiThread
  public DiseaseScaleFragment_ViewBinding(DiseaseScaleFragment target, View source) {
    this.target = target;

    // If the view is missing or is not a RecyclerView, this throws, and the description names the
    // field.
    target.attrRecycler = Utils.findRequiredViewAsType(source, R.id.attr_recycler, "field 'attrRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseScaleFragment target = this.target;
    // Unbind works only once; a second call finds the target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attrRecycler = null;
  }
}
