/*
 * Finds the dialog's RecyclerView by id in the inflated layout and stores it in the field; unbind
 * clears that field and may run only once.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class DisEvolutionDialog_ViewBinding implements Unbinder {
  private DisEvolutionDialog target;

  @UiThread
  public DisEvolutionDialog_ViewBinding(DisEvolutionDialog target, View source) {
    this.target = target;

    target.mRvDisTracking = Utils.findRequiredViewAsType(source, R.id.rv_dis_tracking, "field 'mRvDisTracking'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisEvolutionDialog target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDisTracking = null;
  }
}
