/*
 * Binds the activity's nine view fields from a root view and wires six of them, the five selection
 * rows and the release button, to onViewClicked. Each lookup fails with an error naming the field
 * if the view is missing or has the wrong type. The clickable views are also held in fields of
 * their own, because unbind must detach their listeners after clearing the activity's fields and
 * dropping the target.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class PatrolTaskReleaseActivity_ViewBinding implements Unbinder {
  private PatrolTaskReleaseActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the same holds for the five
   * fields below.
   */
  private View view2131428456;

  private View view2131428435;

  private View view2131428426;

  private View view2131428423;

  private View view2131428425;

  private View view2131427515;

  @UiThread
  public PatrolTaskReleaseActivity_ViewBinding(PatrolTaskReleaseActivity target) {
    // Uses the window's decor view as the root, so it must run after the content layout is set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolTaskReleaseActivity_ViewBinding(PatrolTaskReleaseActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, since both need this view.
    view = Utils.findRequiredView(source, R.id.siv_task_date, "field 'mSivTaskDate' and method 'onViewClicked'");
    target.mSivTaskDate = Utils.castView(view, R.id.siv_task_date, "field 'mSivTaskDate'", SelectItemView.class);
    view2131428456 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one step.
    target.mEtTaskDescription = Utils.findRequiredViewAsType(source, R.id.et_task_description, "field 'mEtTaskDescription'", AppCompatEditText.class);
    target.mTvTemplateDes = Utils.findRequiredViewAsType(source, R.id.tv_template_des, "field 'mTvTemplateDes'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.siv_project, "field 'mSivProject' and method 'onViewClicked'");
    target.mSivProject = Utils.castView(view, R.id.siv_project, "field 'mSivProject'", SelectItemView.class);
    view2131428435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_patrol_unit, "field 'mSivPatrolUnit' and method 'onViewClicked'");
    target.mSivPatrolUnit = Utils.castView(view, R.id.siv_patrol_unit, "field 'mSivPatrolUnit'", SelectItemView.class);
    view2131428426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_patrol_depart, "field 'mSivPatrolDepart' and method 'onViewClicked'");
    target.mSivPatrolDepart = Utils.castView(view, R.id.siv_patrol_depart, "field 'mSivPatrolDepart'", SelectItemView.class);
    view2131428423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_patrol_template, "field 'mSivPatrolTemplate' and method 'onViewClicked'");
    target.mSivPatrolTemplate = Utils.castView(view, R.id.siv_patrol_template, "field 'mSivPatrolTemplate'", SelectItemView.class);
    view2131428425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvPatrolRoute = Utils.findRequiredViewAsType(source, R.id.rv_patrol_route, "field 'mRvPatrolRoute'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'mBtnRelease' and method 'onViewClicked'");
    target.mBtnRelease = Utils.castView(view, R.id.btn_release, "field 'mBtnRelease'", AppCompatButton.class);
    view2131427515 = view;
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
    PatrolTaskReleaseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that the activity stops holding the views.
    target.mSivTaskDate = null;
    target.mEtTaskDescription = null;
    target.mTvTemplateDes = null;
    target.mSivProject = null;
    target.mSivPatrolUnit = null;
    target.mSivPatrolDepart = null;
    target.mSivPatrolTemplate = null;
    target.mRvPatrolRoute = null;
    target.mBtnRelease = null;

    // Each listener is removed before its view is dropped, so the views no longer point back to
    // the target.
    view2131428456.setOnClickListener(null);
    view2131428456 = null;
    view2131428435.setOnClickListener(null);
    view2131428435 = null;
    view2131428426.setOnClickListener(null);
    view2131428426 = null;
    view2131428423.setOnClickListener(null);
    view2131428423 = null;
    view2131428425.setOnClickListener(null);
    view2131428425 = null;
    view2131427515.setOnClickListener(null);
    view2131427515 = null;
  }
}
