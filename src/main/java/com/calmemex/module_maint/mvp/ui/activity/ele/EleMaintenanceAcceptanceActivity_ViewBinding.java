/*
 * Binds the views of the acceptance activity's layout to its fields and connects four clickable
 * rows to the activity's handler methods, then undoes both in unbind. The constructor looks up
 * every required view under source and assigns it to the target. It keeps each click target in
 * viewSource through viewSource2 so that unbind can detach its listener. unbind may run only once,
 * because it clears target first and throws on any later call.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceAcceptanceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
   */
  private EleMaintenanceAcceptanceActivity target;

  /**
   * Kept only so unbind can remove this row's listener. viewSource0 to viewSource2 serve the same
   * purpose for the other three rows.
   */
  private View viewSource;

  private View viewSource0;

  private View viewSource1;

  private View viewSource2;

  /**
   * Uses the window's decor view as the lookup root, so the search covers the activity's whole
   * view hierarchy.
   */
  @UiThread
  public EleMaintenanceAcceptanceActivity_ViewBinding(EleMaintenanceAcceptanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceAcceptanceActivity_ViewBinding(final EleMaintenanceAcceptanceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears only in that error message.
    target.tvFacilityName = Utils.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tvFacilityName'", MISTextView.class);
    target.ivFacilityName = Utils.findRequiredViewAsType(source, R.id.iv_facility_name, "field 'ivFacilityName'", ImageView.class);
    target.tvFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.tv_first_class_classification, "field 'tvFirstClassClassification'", MISTextView.class);
    target.ivFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.iv_first_class_classification, "field 'ivFirstClassClassification'", ImageView.class);
    target.tvFinalClassification = Utils.findRequiredViewAsType(source, R.id.tv_final_classification, "field 'tvFinalClassification'", MISTextView.class);
    target.ivFinalClassification = Utils.findRequiredViewAsType(source, R.id.iv_final_classification, "field 'ivFinalClassification'", ImageView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", MISTextView.class);
    target.ivTaskStatus = Utils.findRequiredViewAsType(source, R.id.iv_task_status, "field 'ivTaskStatus'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
    // The local view is reused for each click target, so each one is stored in its own field
    // before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.cl_facility_name, "method 'onClFacilityNameClicked'");
    viewSource = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread's next pass,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFacilityNameClicked();
      }
    });
    // Same pattern as the row above, for the first-class classification row.
    view = Utils.findRequiredView(source, R.id.cl_first_class_classification, "method 'onClFirstClassClassification'");
    viewSource0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFirstClassClassification();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_final_classification, "method 'onClFinalClassification'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFinalClassification();
      }
    });
    // The task-status row maps to onClStatusClicked, which does not follow the id's own naming the
    // way the other three rows do.
    view = Utils.findRequiredView(source, R.id.cl_task_status, "method 'onClStatusClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClStatusClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceAcceptanceActivity target = this.target;
    // Throws on a second call instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a call made partway through still sees the bindings
    // as gone.
    this.target = null;

    target.tvFacilityName = null;
    target.ivFacilityName = null;
    target.tvFirstClassClassification = null;
    target.ivFirstClassClassification = null;
    target.tvFinalClassification = null;
    target.ivFinalClassification = null;
    target.tvTaskStatus = null;
    target.ivTaskStatus = null;
    target.rvContent = null;
    target.swipeContent = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource0.setOnClickListener(null);
    viewSource0 = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
