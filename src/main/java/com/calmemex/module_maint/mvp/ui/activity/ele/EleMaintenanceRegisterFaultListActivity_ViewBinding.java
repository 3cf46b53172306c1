/*
 * Finds the RecyclerView with id rv_content and stores it in the activity's rvContent field when
 * bound. unbind clears that field and works only once. The one-argument constructor uses the
 * window's decor view as the root to search.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

/**
 * Looks up the fault list on bind and clears it again on unbind.
 */
public class EleMaintenanceRegisterFaultListActivity_ViewBinding implements Unbinder {
  private EleMaintenanceRegisterFaultListActivity target;

  @UiThread
  public EleMaintenanceRegisterFaultListActivity_ViewBinding(
      EleMaintenanceRegisterFaultListActivity target) {
    // Binding from the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceRegisterFaultListActivity_ViewBinding(
      EleMaintenanceRegisterFaultListActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceRegisterFaultListActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
