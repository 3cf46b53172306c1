/*
 * Looks up the radio group and the system-params checkbox in the fragment's inflated view and
 * assigns them. It throws if either is missing or of the wrong type. No click listeners are set
 * here, so unbind only nulls the two fields.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_tunnel.R;

public class DataTransportFragment_ViewBinding implements Unbinder {
  private DataTransportFragment target;

  @UiThread
  public DataTransportFragment_ViewBinding(DataTransportFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_transport, "field 'radioGroup'", RadioGroup.class);
    target.mCheckBoxSystemParams = Utils.findRequiredViewAsType(source, R.id.check_box_system_params, "field 'mCheckBoxSystemParams'", CheckBox.class);
  }

  /**
   * Clearing this.target before the fields makes a second call throw "Bindings already cleared."
   * instead of silently repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataTransportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.mCheckBoxSystemParams = null;
  }
}
