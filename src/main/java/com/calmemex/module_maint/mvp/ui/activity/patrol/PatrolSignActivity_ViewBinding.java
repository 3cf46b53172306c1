/*
 * Connects PatrolSignActivity's ten view fields to layout views by id. It sends clicks on the
 * vehicle label, person label and commit button to the activity's onViewClicked. Of those three,
 * only the vehicle label also fills an activity field; the other two are kept only here so their
 * listeners can be detached. unbind nulls every field and listener and may run only once.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class PatrolSignActivity_ViewBinding implements Unbinder {
  private PatrolSignActivity target;

  /**
   * Private references that let unbind detach listeners, including from views with no activity
   * field.
   */
  private View tvSignCarView;
  private View tvPatrolPersonView;
  private View btnCommitView;

  @UiThread
  public PatrolSignActivity_ViewBinding(PatrolSignActivity target) {
    // The decor view is the search root, so every id below must be present in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolSignActivity_ViewBinding(final PatrolSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.mTvTaskNo = Utils.findRequiredViewAsType(source, R.id.tv_task_no, "field 'mTvTaskNo'", AppCompatTextView.class);
    target.mTvPatrolSection = Utils.findRequiredViewAsType(source, R.id.tv_patrol_section, "field 'mTvPatrolSection'", AppCompatTextView.class);
    target.mTvTaskDate = Utils.findRequiredViewAsType(source, R.id.tv_task_date, "field 'mTvTaskDate'", AppCompatTextView.class);
    // Needs both a field and a click listener, so the view is found once and then cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_sign_car, "field 'mTvSignCar' and method 'onViewClicked'");
    target.mTvSignCar = Utils.castView(view, R.id.tv_sign_car, "field 'mTvSignCar'", AppCompatTextView.class);
    tvSignCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRgPatrolWay = Utils.findRequiredViewAsType(source, R.id.rg_patrol_way, "field 'mRgPatrolWay'", RadioGroup.class);
    target.mRvPatrolPerson = Utils.findRequiredViewAsType(source, R.id.rv_patrol_person, "field 'mRvPatrolPerson'", RecyclerView.class);
    target.mRvPatrolCar = Utils.findRequiredViewAsType(source, R.id.rv_patrol_car, "field 'mRvPatrolCar'", RecyclerView.class);
    target.mEtMile = Utils.findRequiredViewAsType(source, R.id.et_mile, "field 'mEtMile'", AppCompatEditText.class);
    target.mLlMile = Utils.findRequiredViewAsType(source, R.id.ll_mile, "field 'mLlMile'", LinearLayout.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", AppCompatEditText.class);
    // Method-only binding: the person label has no field in the activity and is reachable only
    // through tvPatrolPersonView.
    view = Utils.findRequiredView(source, R.id.tv_patrol_person, "method 'onViewClicked'");
    tvPatrolPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolSignActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskNo = null;
    target.mTvPatrolSection = null;
    target.mTvTaskDate = null;
    target.mTvSignCar = null;
    target.mRgPatrolWay = null;
    target.mRvPatrolPerson = null;
    target.mRvPatrolCar = null;
    target.mEtMile = null;
    target.mLlMile = null;
    target.mEtRemark = null;

    // Detaching the listeners drops the activity reference each anonymous listener holds.
    tvSignCarView.setOnClickListener(null);
    tvSignCarView = null;
    tvPatrolPersonView.setOnClickListener(null);
    tvPatrolPersonView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
