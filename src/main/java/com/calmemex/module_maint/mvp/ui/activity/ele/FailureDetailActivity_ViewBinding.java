/*
 * Connects FailureDetailActivity's annotated view fields and click handlers to its layout, and
 * undoes that on unbind. The constructor looks up each required view by id and assigns it to the
 * matching field. It also wraps both acceptance buttons in debouncing listeners that call the
 * activity's handlers. unbind nulls every field and detaches the two listeners, and it may run
 * only once per binding.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

/**
 * 机电巡检-故障详情
 */
public class FailureDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the binding as already released.
   */
  private FailureDetailActivity target;

  /**
   * The two buttons are kept only so that unbind can remove their listeners.
   */
  private View btnAcceptanceFailed;

  private View btnAcceptancePass;

  @UiThread
  public FailureDetailActivity_ViewBinding(FailureDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailureDetailActivity_ViewBinding(final FailureDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted text names the field in that error.
    target.tvSectionInfo = Utils.findRequiredViewAsType(source, R.id.tv_section_info, "field 'tvSectionInfo'", MISTextView.class);
    target.tvSystemName = Utils.findRequiredViewAsType(source, R.id.tv_system_name, "field 'tvSystemName'", MISTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", MISTextView.class);
    target.tvEquipmentType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type, "field 'tvEquipmentType'", MISTextView.class);
    target.tvFailureLevel = Utils.findRequiredViewAsType(source, R.id.tv_failure_level, "field 'tvFailureLevel'", MISTextView.class);
    target.tvEquipmentCode = Utils.findRequiredViewAsType(source, R.id.tv_equipment_code, "field 'tvEquipmentCode'", MISTextView.class);
    target.tvFaultContent = Utils.findRequiredViewAsType(source, R.id.tv_fault_content, "field 'tvFaultContent'", MISTextView.class);
    target.flFaultMedia = Utils.findRequiredViewAsType(source, R.id.fl_fault_media, "field 'flFaultMedia'", FrameLayout.class);
    target.flRegisterMedia = Utils.findRequiredViewAsType(source, R.id.fl_register_media, "field 'flRegisterMedia'", FrameLayout.class);
    target.tvReporter = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'tvReporter'", MISTextView.class);
    target.tvReportTime = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tvReportTime'", MISTextView.class);
    target.etRemarkValue = Utils.findRequiredViewAsType(source, R.id.et_remark_value, "field 'etRemarkValue'", MISTextView.class);
    target.rvContentMeasure = Utils.findRequiredViewAsType(source, R.id.rv_content_measure, "field 'rvContentMeasure'", RecyclerView.class);
    target.tvWorkers = Utils.findRequiredViewAsType(source, R.id.tv_workers, "field 'tvWorkers'", MISTextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", MISTextView.class);
    target.groupWork = Utils.findRequiredViewAsType(source, R.id.group_work, "field 'groupWork'", Group.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    target.tvModuleMaintenanceAccept = Utils.findRequiredViewAsType(source, R.id.tv_module_maintenance_accept, "field 'tvModuleMaintenanceAccept'", MISTextView.class);
    target.tvAcceptContent = Utils.findRequiredViewAsType(source, R.id.tv_accept_content, "field 'tvAcceptContent'", MISTextView.class);
    target.flAcceptMedia = Utils.findRequiredViewAsType(source, R.id.fl_accept_media, "field 'flAcceptMedia'", FrameLayout.class);
    // lineAccept is a plain View field, so no type check is needed.
    target.lineAccept = Utils.findRequiredView(source, R.id.line_accept, "field 'lineAccept'");
    target.tvAccepter = Utils.findRequiredViewAsType(source, R.id.tv_accepter, "field 'tvAccepter'", MISTextView.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tvAcceptTime'", MISTextView.class);
    target.groupAccept = Utils.findRequiredViewAsType(source, R.id.group_accept, "field 'groupAccept'", Group.class);
    // Here the description names the handler method, for the error raised if the button is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_acceptance_failed, "method 'onBtnAcceptanceFailedClicked'");
    btnAcceptanceFailed = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs its
    // queued re-enable, so quick repeat taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAcceptanceFailedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_acceptance_pass, "method 'onBtnAcceptancePassClicked'");
    btnAcceptancePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAcceptancePassClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FailureDetailActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even if this binding object lives on.
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbinding.
    target.tvSectionInfo = null;
    target.tvSystemName = null;
    target.tvStatus = null;
    target.tvEquipmentType = null;
    target.tvFailureLevel = null;
    target.tvEquipmentCode = null;
    target.tvFaultContent = null;
    target.flFaultMedia = null;
    target.flRegisterMedia = null;
    target.tvReporter = null;
    target.tvReportTime = null;
    target.etRemarkValue = null;
    target.rvContentMeasure = null;
    target.tvWorkers = null;
    target.tvWorkTime = null;
    target.groupWork = null;
    target.llOptions = null;
    target.tvModuleMaintenanceAccept = null;
    target.tvAcceptContent = null;
    target.flAcceptMedia = null;
    target.lineAccept = null;
    target.tvAccepter = null;
    target.tvAcceptTime = null;
    target.groupAccept = null;

    // The listeners are removed because each one holds the activity as its target; nulling only
    // the fields would leave the buttons still pointing at it.
    btnAcceptanceFailed.setOnClickListener(null);
    btnAcceptanceFailed = null;
    btnAcceptancePass.setOnClickListener(null);
    btnAcceptancePass = null;
  }
}
