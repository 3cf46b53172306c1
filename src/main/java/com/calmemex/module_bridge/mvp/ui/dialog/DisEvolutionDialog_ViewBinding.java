/*
 * Holds the view binding for DisEvolutionDialog: the constructor finds the RecyclerView in the
 * inflated view and stores it in the dialog, and unbind clears it again.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class DisEvolutionDialog_ViewBinding implements Unbinder {
  private DisEvolutionDialog target;

  @UiThread
  public DisEvolutionDialog_ViewBinding(DisEvolutionDialog target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.mRvDisTracking = Utils.findRequiredViewAsType(source, R.id.rv_dis_tracking, "field 'mRvDisTracking'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisEvolutionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind call throw instead of passing silently.
    this.target = null;

    target.mRvDisTracking = null;
  }
}
