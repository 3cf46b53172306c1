/*
 * Connects PatrolSignUnTaskActivity's fields and click handler to views in its layout under
 * ButterKnife's Unbinder contract. The constructor looks up each view by id and assigns the three
 * fields. It routes clicks on the project selector, the inspector label and the commit button to
 * onViewClicked, and keeps those three views so that unbind can detach their listeners.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class PatrolSignUnTaskActivity_ViewBinding implements Unbinder {
  private PatrolSignUnTaskActivity target;

  private View viewSivProject;

  private View viewTvPatrolPerson;

  private View viewBtnCommit;

  @UiThread
  public PatrolSignUnTaskActivity_ViewBinding(PatrolSignUnTaskActivity target) {
    // Binding from an Activity uses its window's decor view as the root, so ids are searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolSignUnTaskActivity_ViewBinding(final PatrolSignUnTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.siv_project, "field 'mSivProject' and method 'onViewClicked'");
    target.mSivProject = Utils.castView(view, R.id.siv_project, "field 'mSivProject'", SelectItemView.class);
    viewSivProject = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly, so a double
    // tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvPatrolPerson = Utils.findRequiredViewAsType(source, R.id.rv_patrol_person, "field 'mRvPatrolPerson'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_patrol_person, "method 'onViewClicked'");
    viewTvPatrolPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewBtnCommit = view;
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
    PatrolSignUnTaskActivity target = this.target;
    // A second unbind throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSivProject = null;
    target.mRvPatrolPerson = null;
    target.mEtRemark = null;

    viewSivProject.setOnClickListener(null);
    viewSivProject = null;
    viewTvPatrolPerson.setOnClickListener(null);
    viewTvPatrolPerson = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
