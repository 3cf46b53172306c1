/*
 * Finds the detail activity's eight views by id and stores them in its fields, then clears those
 * fields in unbind. No click listeners are attached, so unbind only has to null the fields. unbind
 * may run only once, because it clears target and a second call throws.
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

public class EleMaintenanceTaskDetailActivity_ViewBinding implements Unbinder {
  private EleMaintenanceTaskDetailActivity target;

  @UiThread
  public EleMaintenanceTaskDetailActivity_ViewBinding(
      EleMaintenanceTaskDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceTaskDetailActivity_ViewBinding(EleMaintenanceTaskDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another class.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", MISTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", MISTextView.class);
    target.tvMaintenanceMethod = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_method, "field 'tvMaintenanceMethod'", MISTextView.class);
    target.tvSpareParts = Utils.findRequiredViewAsType(source, R.id.tv_spare_parts, "field 'tvSpareParts'", MISTextView.class);
    target.tvRepairInstructions = Utils.findRequiredViewAsType(source, R.id.tv_repair_instructions, "field 'tvRepairInstructions'", MISTextView.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", MISTextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", MISTextView.class);
    target.rvFaultList = Utils.findRequiredViewAsType(source, R.id.rv_fault_list, "field 'rvFaultList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceTaskDetailActivity target = this.target;
    // A null target means unbind has already run, so this second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvStatus = null;
    target.tvMaintenanceMethod = null;
    target.tvSpareParts = null;
    target.tvRepairInstructions = null;
    target.tvPublisher = null;
    target.tvReleaseTime = null;
    target.rvFaultList = null;
  }
}
