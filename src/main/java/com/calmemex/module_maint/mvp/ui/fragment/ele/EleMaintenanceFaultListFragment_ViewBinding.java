/*
 * Binds the fault list fragment's labels, icons, list, refresh layout, options bar and buttons by
 * id from the inflated source view. It also wires click listeners on the release button and the
 * four filter rows to the fragment's handlers. The clickable views are kept in fields of this
 * binding so that unbind can detach their listeners after clearing the fragment's fields. A
 * binding serves one fragment until unbind; after that the target is gone and a second unbind
 * throws.
 */
package com.calmemex.module_maint.mvp.ui.fragment.ele;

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

public class EleMaintenanceFaultListFragment_ViewBinding implements Unbinder {
  private EleMaintenanceFaultListFragment target;

  /**
   * Kept only so unbind can remove the listeners; the filter rows have no field on the fragment.
   */
  private View clFacilityNameView;
  private View clFirstClassClassificationView;
  private View clFinalClassificationView;
  private View clFailureLevelView;
  private View btnReleaseTaskView;

  @UiThread
  public EleMaintenanceFaultListFragment_ViewBinding(
      final EleMaintenanceFaultListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type, so the layout and the field types must match.
    target.tvFacilityName = Utils.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tvFacilityName'", MISTextView.class);
    target.ivFacilityName = Utils.findRequiredViewAsType(source, R.id.iv_facility_name, "field 'ivFacilityName'", ImageView.class);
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
    // The release button is both a field and a click target, so it is found once as a plain View,
    // cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_release_task, "field 'btnReleaseTask' and method 'onBtnReleaseTaskClicked'");
    target.btnReleaseTask = Utils.castView(view, R.id.btn_release_task, "field 'btnReleaseTask'", MISButton.class);
    btnReleaseTaskView = view;
    // The debouncing listener ignores any click that arrives while a previous one is still being
    // handled, before its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnReleaseTaskClicked();
      }
    });
    // The four filter rows are bound only for clicks, so the missing-view message names the
    // handler rather than a field.
    view = Utils.findRequiredView(source, R.id.cl_facility_name, "method 'onClickClFacilityName'");
    clFacilityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClFacilityName();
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
    // The failure-level row calls onClStatus, which offers the fault-level choices.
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
    EleMaintenanceFaultListFragment target = this.target;
    // Fails fast on a second unbind rather than touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views beyond its view's lifetime; code
    // that reads them later sees null.
    target.tvFacilityName = null;
    target.ivFacilityName = null;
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
    target.btnReleaseTask = null;

    // Listeners are detached before the stored views are dropped, so the views no longer call back
    // into the fragment.
    btnReleaseTaskView.setOnClickListener(null);
    btnReleaseTaskView = null;
    clFacilityNameView.setOnClickListener(null);
    clFacilityNameView = null;
    clFirstClassClassificationView.setOnClickListener(null);
    clFirstClassClassificationView = null;
    clFinalClassificationView.setOnClickListener(null);
    clFinalClassificationView = null;
    clFailureLevelView.setOnClickListener(null);
    clFailureLevelView = null;
  }
}
