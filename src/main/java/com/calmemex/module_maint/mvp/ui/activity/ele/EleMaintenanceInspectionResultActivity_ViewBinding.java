/*
 * Binds the result activity's two header text views and its RecyclerView to the views with
 * matching ids, looking them up in the window's decor view unless a source view is given, and
 * unbind clears those fields again.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceInspectionResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, where it is set to null and marks the bindings as
   * cleared.
   */
  private EleMaintenanceInspectionResultActivity target;

  @UiThread
  public EleMaintenanceInspectionResultActivity_ViewBinding(
      EleMaintenanceInspectionResultActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceInspectionResultActivity_ViewBinding(
      EleMaintenanceInspectionResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or has a
    // different type.
    target.tvFacilityName = Utils.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tvFacilityName'", MISTextView.class);
    target.tvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'tvSystemName'", MISTextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceInspectionResultActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvFacilityName = null;
    target.tvSystemName = null;
    target.rvContent = null;
  }
}
