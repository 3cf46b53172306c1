/*
 * Connects the release-task screen's views to fields of OftenTaskReleaseActivity, and routes
 * clicks from eight views to its single onViewClicked handler. The two-argument constructor looks
 * up each view by id under the given root and casts it when the activity has a field for it. The
 * eight clickable views are also kept in fields of this object, so that unbind can detach their
 * listeners. Two of them, task major and add push receiver, are bound for clicks only and never
 * assigned to the activity. unbind reverses everything and may run once; a second call throws
 * IllegalStateException.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class OftenTaskReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OftenTaskReleaseActivity target;

  /**
   * Clickable views held only so that unbind can remove their listeners. For taskMajorClickView
   * and addPushReceiverClickView these are the only references kept anywhere.
   */
  private View taskDateClickView;
  private View checkDepartmentClickView;
  private View checkUnitClickView;
  private View projectClickView;
  private View releaseClickView;
  private View addStructureClickView;
  private View taskMajorClickView;
  private View addPushReceiverClickView;

  @UiThread
  public OftenTaskReleaseActivity_ViewBinding(OftenTaskReleaseActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout. The activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OftenTaskReleaseActivity_ViewBinding(final OftenTaskReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // of the wrong type. A layout change therefore shows up at bind time rather than as a later
    // NullPointerException.
    target.mEtTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'mEtTaskName'", EditText.class);
    target.mEtTaskDescribe = Utils.findRequiredViewAsType(source, R.id.et_task_describe, "field 'mEtTaskDescribe'", EditText.class);
    View view;
    // The description names both the field and the method, so a lookup failure points at both
    // bindings. castView then checks the type as a separate step.
    view = Utils.findRequiredView(source, R.id.siv_task_date, "field 'mSivTaskDate' and method 'onViewClicked'");
    target.mSivTaskDate = Utils.castView(view, R.id.siv_task_date, "field 'mSivTaskDate'", SelectItemView.class);
    taskDateClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap fires onViewClicked once. Every view shares this one handler, which must tell
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_check_department, "field 'mSivCheckDepartment' and method 'onViewClicked'");
    target.mSivCheckDepartment = Utils.castView(view, R.id.siv_check_department, "field 'mSivCheckDepartment'", SelectItemView.class);
    checkDepartmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_check_unit, "field 'mSivCheckUnit' and method 'onViewClicked'");
    target.mSivCheckUnit = Utils.castView(view, R.id.siv_check_unit, "field 'mSivCheckUnit'", SelectItemView.class);
    checkUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_project, "field 'mSivProject' and method 'onViewClicked'");
    target.mSivProject = Utils.castView(view, R.id.siv_project, "field 'mSivProject'", SelectItemView.class);
    projectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRvPushReceiver = Utils.findRequiredViewAsType(source, R.id.rv_push_receiver, "field 'mRvPushReceiver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'mBtnRelease' and method 'onViewClicked'");
    target.mBtnRelease = Utils.castView(view, R.id.btn_release, "field 'mBtnRelease'", AppCompatButton.class);
    releaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_structure, "field 'mBtnAddStructure' and method 'onViewClicked'");
    target.mBtnAddStructure = Utils.castView(view, R.id.btn_add_structure, "field 'mBtnAddStructure'", MISButton.class);
    addStructureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlPushReceiver = Utils.findRequiredViewAsType(source, R.id.rl_push_receiver, "field 'mRlPushReceiver'", RelativeLayout.class);
    // Bound for clicks only: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.siv_task_major, "method 'onViewClicked'");
    taskMajorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_push_receiver, "method 'onViewClicked'");
    addPushReceiverClickView = view;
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
    OftenTaskReleaseActivity target = this.target;
    // A cleared target means unbind already ran. Throwing here stops a second pass from
    // dereferencing listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.mEtTaskName = null;
    target.mEtTaskDescribe = null;
    target.mSivTaskDate = null;
    target.mSivCheckDepartment = null;
    target.mSivCheckUnit = null;
    target.mSivProject = null;
    target.mRvContent = null;
    target.mRvPushReceiver = null;
    target.mBtnRelease = null;
    target.mBtnAddStructure = null;
    target.mRlPushReceiver = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the target activity. Leaving them set would keep the activity reachable from its
    // views.
    taskDateClickView.setOnClickListener(null);
    taskDateClickView = null;
    checkDepartmentClickView.setOnClickListener(null);
    checkDepartmentClickView = null;
    checkUnitClickView.setOnClickListener(null);
    checkUnitClickView = null;
    projectClickView.setOnClickListener(null);
    projectClickView = null;
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
    addStructureClickView.setOnClickListener(null);
    addStructureClickView = null;
    taskMajorClickView.setOnClickListener(null);
    taskMajorClickView = null;
    addPushReceiverClickView.setOnClickListener(null);
    addPushReceiverClickView = null;
  }
}
