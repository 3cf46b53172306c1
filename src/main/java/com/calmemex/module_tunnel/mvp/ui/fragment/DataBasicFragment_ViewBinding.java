/*
 * Looks up the fragment's radio group in the inflated view and assigns it to the fragment, then
 * clears that field and the stored target on unbind.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_tunnel.R;

public class DataBasicFragment_ViewBinding implements Unbinder {
  private DataBasicFragment target;

  @UiThread
  public DataBasicFragment_ViewBinding(DataBasicFragment target, View source) {
    this.target = target;

    // Throws if rg_group is absent or not a RadioGroup, naming the field in the message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBasicFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
