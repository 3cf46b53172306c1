/*
 * Connects PlanBuildActivity to its layout for ButterKnife. The constructor looks up each required
 * view under the given root, stores the eight picker views in the activity's fields, and gives all
 * ten views a debouncing click listener that forwards to onViewClicked. Every looked-up view is
 * also kept here, so unbind can detach its listener. The binding must be built on the UI thread
 * after the layout is set, and unbind works only once: a second call throws.
 */
package com.calmemex.module_maint.mvp.ui.activity.decision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class PlanBuildActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PlanBuildActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners; the activity's
   * fields are cleared separately.
   */
  private View projectClickView;
  private View constructionUnitClickView;
  private View manageUnitClickView;
  private View sectionClickView;
  private View dateClickView;
  private View segNumberClickView;
  private View numberClickView;
  private View planNameClickView;
  private View closeButtonView;
  private View completeButtonView;

  @UiThread
  public PlanBuildActivity_ViewBinding(PlanBuildActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanBuildActivity_ViewBinding(final PlanBuildActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // and castView checks that the view is a SelectItemView. The same lookup, cast and listener
    // steps repeat for each picker.
    view = Utils.findRequiredView(source, R.id.siv_project, "field 'mSivProject' and method 'onViewClicked'");
    target.mSivProject = Utils.castView(view, R.id.siv_project, "field 'mSivProject'", SelectItemView.class);
    projectClickView = view;
    // ButterKnife's debouncing listener ignores a click that follows another before the main
    // thread re-enables clicks, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_construction_unit, "field 'mSivConstructionUnit' and method 'onViewClicked'");
    target.mSivConstructionUnit = Utils.castView(view, R.id.siv_construction_unit, "field 'mSivConstructionUnit'", SelectItemView.class);
    constructionUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_manage_unit, "field 'mSivManageUnit' and method 'onViewClicked'");
    target.mSivManageUnit = Utils.castView(view, R.id.siv_manage_unit, "field 'mSivManageUnit'", SelectItemView.class);
    manageUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_section, "field 'mSivSection' and method 'onViewClicked'");
    target.mSivSection = Utils.castView(view, R.id.siv_section, "field 'mSivSection'", SelectItemView.class);
    sectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_date, "field 'mSivDate' and method 'onViewClicked'");
    target.mSivDate = Utils.castView(view, R.id.siv_date, "field 'mSivDate'", SelectItemView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_seg_number, "field 'mSivSegNumber' and method 'onViewClicked'");
    target.mSivSegNumber = Utils.castView(view, R.id.siv_seg_number, "field 'mSivSegNumber'", SelectItemView.class);
    segNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_number, "field 'mSivNumber' and method 'onViewClicked'");
    target.mSivNumber = Utils.castView(view, R.id.siv_number, "field 'mSivNumber'", SelectItemView.class);
    numberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_plan_name, "field 'mSivPlanName' and method 'onViewClicked'");
    target.mSivPlanName = Utils.castView(view, R.id.siv_plan_name, "field 'mSivPlanName'", SelectItemView.class);
    planNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two buttons only get a click listener, because the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    completeButtonView = view;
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
    // Setting target to null first makes a second unbind throw instead of clearing everything
    // twice.
    PlanBuildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its picker views.
    target.mSivProject = null;
    target.mSivConstructionUnit = null;
    target.mSivManageUnit = null;
    target.mSivSection = null;
    target.mSivDate = null;
    target.mSivSegNumber = null;
    target.mSivNumber = null;
    target.mSivPlanName = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the released activity.
    projectClickView.setOnClickListener(null);
    projectClickView = null;
    constructionUnitClickView.setOnClickListener(null);
    constructionUnitClickView = null;
    manageUnitClickView.setOnClickListener(null);
    manageUnitClickView = null;
    sectionClickView.setOnClickListener(null);
    sectionClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    segNumberClickView.setOnClickListener(null);
    segNumberClickView = null;
    numberClickView.setOnClickListener(null);
    numberClickView = null;
    planNameClickView.setOnClickListener(null);
    planNameClickView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
  }
}
