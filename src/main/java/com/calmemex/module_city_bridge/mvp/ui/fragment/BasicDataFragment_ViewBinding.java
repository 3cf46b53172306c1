/*
 * Links BasicDataFragment to its layout by storing the rg_group RadioGroup in mRgGroup, and clears
 * that field on unbind, which may run only once.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class BasicDataFragment_ViewBinding implements Unbinder {
  private BasicDataFragment target;

  @UiThread
  public BasicDataFragment_ViewBinding(BasicDataFragment target, View source) {
    this.target = target;

    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicDataFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgGroup = null;
  }
}
