/*
 * Connects BasicDataMainFragment to its layout. The constructor looks up rg_group in the given
 * root view as a RadioGroup and assigns it to the fragment, and unbind drops that reference again.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class BasicDataMainFragment_ViewBinding implements Unbinder {
  private BasicDataMainFragment target;

  @UiThread
  public BasicDataMainFragment_ViewBinding(BasicDataMainFragment target, View source) {
    this.target = target;

    // Butter Knife fails here if rg_group is missing from the root view or is not a RadioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicDataMainFragment target = this.target;
    // Because target is set to null just below, a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
