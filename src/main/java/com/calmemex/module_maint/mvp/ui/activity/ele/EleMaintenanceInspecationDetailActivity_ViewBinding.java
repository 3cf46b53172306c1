/*
 * Binds an EleMaintenanceInspecationDetailActivity's view fields to views in a layout tree, and
 * wires four clickable rows to the activity's handler methods. The constructor looks up each
 * required view by id and type. It assigns eleven activity fields and keeps the four row views so
 * their listeners can be removed later. unbind undoes all of this and must run at most once after
 * construction, since a second call throws. Both constructors are marked for the UI thread.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class EleMaintenanceInspecationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private EleMaintenanceInspecationDetailActivity target;

  /**
   * The row views are kept only so unbind can detach their click listeners; the activity has no
   * fields for them.
   */
  private View clFacilityNameView;

  private View clFirstClassClassificationView;

  private View clFinalClassificationView;

  private View clStatusView;

  @UiThread
  public EleMaintenanceInspecationDetailActivity_ViewBinding(
      EleMaintenanceInspecationDetailActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceInspecationDetailActivity_ViewBinding(
      final EleMaintenanceInspecationDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvFacilityName = Utils.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tvFacilityName'", MISTextView.class);
    target.ivFacilityName = Utils.findRequiredViewAsType(source, R.id.iv_facility_name, "field 'ivFacilityName'", ImageView.class);
    target.tvFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.tv_first_class_classification, "field 'tvFirstClassClassification'", MISTextView.class);
    target.ivFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.iv_first_class_classification, "field 'ivFirstClassClassification'", ImageView.class);
    target.tvFinalClassification = Utils.findRequiredViewAsType(source, R.id.tv_final_classification, "field 'tvFinalClassification'", MISTextView.class);
    target.ivFinalClassification = Utils.findRequiredViewAsType(source, R.id.iv_final_classification, "field 'ivFinalClassification'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", MISTextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'checkAll'", MISCheckBox.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'btnReport'", MISButton.class);
    // Here the description names the handler method instead of a field, and it appears in the
    // error if this row is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cl_facility_name, "method 'onClickClFacilityName'");
    clFacilityNameView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable post runs on
    // the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClFacilityName();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_first_class_classification, "method 'onClFirstClassClassification'");
    clFirstClassClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClFirstClassClassification();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_final_classification, "method 'onClFinalClassification'");
    clFinalClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClFinalClassification();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_status, "method 'onClStatus'");
    clStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClStatus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceInspecationDetailActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here instead of touching
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to the bound views.
    target.tvFacilityName = null;
    target.ivFacilityName = null;
    target.tvFirstClassClassification = null;
    target.ivFirstClassClassification = null;
    target.tvFinalClassification = null;
    target.ivFinalClassification = null;
    target.tvStatus = null;
    target.rvContent = null;
    target.llOptions = null;
    target.checkAll = null;
    target.btnReport = null;

    // Removing each listener drops the anonymous listener and its captured reference to the
    // activity, and the row field is then cleared too.
    clFacilityNameView.setOnClickListener(null);
    clFacilityNameView = null;
    clFirstClassClassificationView.setOnClickListener(null);
    clFirstClassClassificationView = null;
    clFinalClassificationView.setOnClickListener(null);
    clFinalClassificationView = null;
    clStatusView.setOnClickListener(null);
    clStatusView = null;
  }
}
