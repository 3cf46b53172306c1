/*
 * Binds IssueNoticeActivity's annotated fields and click handler to the views of a layout, and
 * undoes that binding. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it on the activity. The nine clickable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked and are kept in fields here. unbind
 * clears every activity field and listener, and a binding can be cleared only once.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class IssueNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private IssueNoticeActivity target;

  /**
   * These fields keep the nine click targets so that unbind can detach their listeners, including
   * the two buttons that have no field on the activity.
   */
  private View view2131428125;
  private View view2131428793;
  private View view2131428809;
  private View view2131428664;
  private View view2131428663;
  private View view2131428845;
  private View view2131428844;
  private View view2131427516;
  private View view2131427465;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public IssueNoticeActivity_ViewBinding(IssueNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueNoticeActivity_ViewBinding(final IssueNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a missing view stops binding at once.
    view = Utils.findRequiredView(source, R.id.public_toolbar_add, "field 'addBarRight' and method 'onViewClicked'");
    target.addBarRight = Utils.castView(view, R.id.public_toolbar_add, "field 'addBarRight'", RelativeLayout.class);
    view2131428125 = view;
    // ButterKnife's debouncing listener drops clicks that arrive too soon after a previous one;
    // onViewClicked adds its own ClickFilter check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName' and method 'onViewClicked'");
    target.tvProjectName = Utils.castView(view, R.id.tv_project_name, "field 'tvProjectName'", SelectItemView.class);
    view2131428793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only displayed, so they are fetched and cast in one step and get no
    // listener.
    target.tvResultCode = Utils.findRequiredViewAsType(source, R.id.tv_result_code, "field 'tvResultCode'", SelectItemView.class);
    target.tvIssueUser = Utils.findRequiredViewAsType(source, R.id.tv_issue_user, "field 'tvIssueUser'", SelectItemView.class);
    target.tvIssueRelTime = Utils.findRequiredViewAsType(source, R.id.tv_issue_release_time, "field 'tvIssueRelTime'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.tv_repair_time, "field 'tvRepairTime' and method 'onViewClicked'");
    target.tvRepairTime = Utils.castView(view, R.id.tv_repair_time, "field 'tvRepairTime'", SelectItemView.class);
    view2131428809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_construction_unit, "field 'tvConstructionUnit' and method 'onViewClicked'");
    target.tvConstructionUnit = Utils.castView(view, R.id.tv_construction_unit, "field 'tvConstructionUnit'", SelectItemView.class);
    view2131428664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_construction_leader, "field 'tvConstructionLeader' and method 'onViewClicked'");
    target.tvConstructionLeader = Utils.castView(view, R.id.tv_construction_leader, "field 'tvConstructionLeader'", SelectItemView.class);
    view2131428663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supervisor_unit, "field 'tvSupervisorUnit' and method 'onViewClicked'");
    target.tvSupervisorUnit = Utils.castView(view, R.id.tv_supervisor_unit, "field 'tvSupervisorUnit'", SelectItemView.class);
    view2131428845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supervisor_leader, "field 'tvSupervisorLeader' and method 'onViewClicked'");
    target.tvSupervisorLeader = Utils.castView(view, R.id.tv_supervisor_leader, "field 'tvSupervisorLeader'", SelectItemView.class);
    view2131428844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both edit fields are read by the activity when building the notice, but they are not
    // clickable.
    target.edTask = Utils.findRequiredViewAsType(source, R.id.ed_task, "field 'edTask'", MISEditText.class);
    target.edItemValue = Utils.findRequiredViewAsType(source, R.id.et_item_value, "field 'edItemValue'", MISEditText.class);
    // The release and cancel buttons are bound only for clicks; the activity reaches them through
    // onViewClicked's view id.
    view = Utils.findRequiredView(source, R.id.btn_release_task, "method 'onViewClicked'");
    view2131427516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131427465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException when called a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    IssueNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated call fails at the check above instead of
    // clearing fields again.
    this.target = null;

    target.addBarRight = null;
    target.tvProjectName = null;
    target.tvResultCode = null;
    target.tvIssueUser = null;
    target.tvIssueRelTime = null;
    target.tvRepairTime = null;
    target.tvConstructionUnit = null;
    target.tvConstructionLeader = null;
    target.tvSupervisorUnit = null;
    target.tvSupervisorLeader = null;
    target.edTask = null;
    target.edItemValue = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep the
    // finished screen reachable.
    view2131428125.setOnClickListener(null);
    view2131428125 = null;
    view2131428793.setOnClickListener(null);
    view2131428793 = null;
    view2131428809.setOnClickListener(null);
    view2131428809 = null;
    view2131428664.setOnClickListener(null);
    view2131428664 = null;
    view2131428663.setOnClickListener(null);
    view2131428663 = null;
    view2131428845.setOnClickListener(null);
    view2131428845 = null;
    view2131428844.setOnClickListener(null);
    view2131428844 = null;
    view2131427516.setOnClickListener(null);
    view2131427516 = null;
    view2131427465.setOnClickListener(null);
    view2131427465 = null;
  }
}
