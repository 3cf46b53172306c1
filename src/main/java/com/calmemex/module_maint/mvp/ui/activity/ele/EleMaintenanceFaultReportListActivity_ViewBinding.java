/*
 * Connects the list activity's layout to its fields and click handlers, and disconnects them
 * again. The constructor looks up each view by id, which throws if a view is missing or has the
 * wrong type, stores it on the activity and attaches debounced click listeners that call the
 * matching activity methods. It keeps its own references to the five clickable views so unbind can
 * detach their listeners. unbind clears the activity fields, removes the listeners and can run
 * only once.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

/**
 * Keeps a reference to the activity so unbind can null its fields later.
 */
public class EleMaintenanceFaultReportListActivity_ViewBinding implements Unbinder {
  private EleMaintenanceFaultReportListActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View btnReportView;

  private View clStatusNameView;

  private View clFirstClassClassificationView;

  private View clFinalClassificationView;

  private View clFailureLevelView;

  @UiThread
  public EleMaintenanceFaultReportListActivity_ViewBinding(
      EleMaintenanceFaultReportListActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceFaultReportListActivity_ViewBinding(
      final EleMaintenanceFaultReportListActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view found below.
    View view;
    // Each lookup throws if the id is missing or the view has a different class, so a layout
    // change fails here rather than later with a null.
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", MISTextView.class);
    target.ivStatusName = Utils.findRequiredViewAsType(source, R.id.iv_status_name, "field 'ivStatusName'", ImageView.class);
    target.tvFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.tv_first_class_classification, "field 'tvFirstClassClassification'", MISTextView.class);
    target.ivFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.iv_first_class_classification, "field 'ivFirstClassClassification'", ImageView.class);
    target.tvFinalClassification = Utils.findRequiredViewAsType(source, R.id.tv_final_classification, "field 'tvFinalClassification'", MISTextView.class);
    target.ivFinalClassification = Utils.findRequiredViewAsType(source, R.id.iv_final_classification, "field 'ivFinalClassification'", ImageView.class);
    target.tvFailureLevel = Utils.findRequiredViewAsType(source, R.id.tv_failure_level, "field 'tvFailureLevel'", MISTextView.class);
    target.ivFailureLevel = Utils.findRequiredViewAsType(source, R.id.iv_failure_level, "field 'ivFailureLevel'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", MISCheckBox.class);
    // btn_report is needed both as a field and as a click target, so it is found first and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onBtnReportClick'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", MISButton.class);
    btnReportView = view;
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // so the batch report cannot run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReportClick();
      }
    });
    // The cl_* containers are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.cl_status_name, "method 'onClickStatusName'");
    clStatusNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStatusName();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_first_class_classification, "method 'onClFirstClassClassification'");
    clFirstClassClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFirstClassClassification();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_final_classification, "method 'onClFinalClassification'");
    clFinalClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFinalClassification();
      }
    });
    // A click on the fault-level container calls onClStatus, which opens the fault-level list.
    view = Utils.findRequiredView(source, R.id.cl_failure_level, "method 'onClStatus'");
    clFailureLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClStatus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceFaultReportListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call hits the check above.
    this.target = null;

    // After this, getEditMode in the activity sees a null llOptions and returns 0.
    target.tvStatusName = null;
    target.ivStatusName = null;
    target.tvFirstClassClassification = null;
    target.ivFirstClassClassification = null;
    target.tvFinalClassification = null;
    target.ivFinalClassification = null;
    target.tvFailureLevel = null;
    target.ivFailureLevel = null;
    target.rvContent = null;
    target.swipeContent = null;
    target.llOptions = null;
    target.checkAll = null;
    target.btnReport = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    btnReportView.setOnClickListener(null);
    btnReportView = null;
    clStatusNameView.setOnClickListener(null);
    clStatusNameView = null;
    clFirstClassClassificationView.setOnClickListener(null);
    clFirstClassClassificationView = null;
    clFinalClassificationView.setOnClickListener(null);
    clFinalClassificationView = null;
    clFailureLevelView.setOnClickListener(null);
    clFailureLevelView = null;
  }
}
