/*
 * Binds AcceptDetailInfoFragment's estimate row, actual row and measurement list to their views by
 * id for ButterKnife; unbind clears those fields again.
 */
package com.calmemex.module_maint.mvp.ui.fragment.accept;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class AcceptDetailInfoFragment_ViewBinding implements Unbinder {
  private AcceptDetailInfoFragment target;

  @UiThread
  public AcceptDetailInfoFragment_ViewBinding(AcceptDetailInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field.
    target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tv_estimate, "field 'tvEstimate'", SelectItemView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", SelectItemView.class);
    target.rvMeterlist = Utils.findRequiredViewAsType(source, R.id.rv_metering_list, "field 'rvMeterlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptDetailInfoFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEstimate = null;
    target.tvActual = null;
    target.rvMeterlist = null;
  }
}
