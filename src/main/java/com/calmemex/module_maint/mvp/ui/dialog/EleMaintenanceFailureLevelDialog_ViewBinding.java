/*
 * Stores the dialog's RecyclerView with id rv_content in its rvContent field when constructed.
 * unbind clears the field and may be called only once.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

/**
 * Looks up the level list on bind and clears it again on unbind.
 */
public class EleMaintenanceFailureLevelDialog_ViewBinding implements Unbinder {
  private EleMaintenanceFailureLevelDialog target;

  @UiThread
  public EleMaintenanceFailureLevelDialog_ViewBinding(EleMaintenanceFailureLevelDialog target, View source) {
    this.target = target;

    // Throws when the source view has no RecyclerView with that id.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceFailureLevelDialog target = this.target;
    // The target is nulled before the field is cleared, so any repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
