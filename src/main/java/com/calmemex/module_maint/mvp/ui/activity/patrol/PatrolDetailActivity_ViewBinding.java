/*
 * Looks up the eight views of the patrol detail layout, assigns them to PatrolDetailActivity's
 * fields, and clears them again in unbind. No listeners are attached, so unbinding only nulls
 * fields. The one-argument constructor searches the window's decor view, while the two-argument
 * form accepts any root view.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class PatrolDetailActivity_ViewBinding implements Unbinder {
  private PatrolDetailActivity target;

  @UiThread
  public PatrolDetailActivity_ViewBinding(PatrolDetailActivity target) {
    // The decor view contains the content layout, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolDetailActivity_ViewBinding(PatrolDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with a message naming the field.
    target.mTvPatrolStatus = Utils.findRequiredViewAsType(source, R.id.tv_patrol_status, "field 'mTvPatrolStatus'", TextView.class);
    target.mTvPatrolTaskNo = Utils.findRequiredViewAsType(source, R.id.tv_patrol_task_no, "field 'mTvPatrolTaskNo'", TextView.class);
    target.mTvPatrolRoute = Utils.findRequiredViewAsType(source, R.id.tv_patrol_route, "field 'mTvPatrolRoute'", TextView.class);
    target.mTvPatrolDate = Utils.findRequiredViewAsType(source, R.id.tv_patrol_date, "field 'mTvPatrolDate'", TextView.class);
    target.mTvPatrolVehicle = Utils.findRequiredViewAsType(source, R.id.tv_patrol_vehicle, "field 'mTvPatrolVehicle'", TextView.class);
    target.mTvPatrolPerson = Utils.findRequiredViewAsType(source, R.id.tv_patrol_person, "field 'mTvPatrolPerson'", TextView.class);
    target.mTvPatrolRemark = Utils.findRequiredViewAsType(source, R.id.tv_patrol_remark, "field 'mTvPatrolRemark'", TextView.class);
    target.mRvPatrolRecord = Utils.findRequiredViewAsType(source, R.id.rv_patrol_record, "field 'mRvPatrolRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's view tree be collected once the activity is
    // destroyed.
    target.mTvPatrolStatus = null;
    target.mTvPatrolTaskNo = null;
    target.mTvPatrolRoute = null;
    target.mTvPatrolDate = null;
    target.mTvPatrolVehicle = null;
    target.mTvPatrolPerson = null;
    target.mTvPatrolRemark = null;
    target.mRvPatrolRecord = null;
  }
}
