/*
 * Binds BasicDataFragment's radio group from the inflated view and clears that field again on
 * unbind.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class BasicDataFragment_ViewBinding implements Unbinder {
  private BasicDataFragment target;

  @UiThread
  public BasicDataFragment_ViewBinding(BasicDataFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no rg_group or if that view is not a RadioGroup.
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicDataFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgGroup = null;
  }
}
