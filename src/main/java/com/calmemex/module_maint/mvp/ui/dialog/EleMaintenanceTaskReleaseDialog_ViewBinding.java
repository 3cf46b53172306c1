/*
 * Connects the release dialog's layout to its fields and click handlers, and later undoes that
 * connection. The constructor looks up each required view in the source view by id and casts it to
 * the field's widget type. It sets a debouncing click listener on six views and keeps a reference
 * to each of those views. unbind is meant to be called once: it nulls the target's view fields and
 * detaches the six listeners, and a second call throws IllegalStateException.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISRadioButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceTaskReleaseDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared, which is how a repeated unbind
   * is detected.
   */
  private EleMaintenanceTaskReleaseDialog target;

  /**
   * These references exist only so unbind can remove the click listeners. For the two choose icons
   * and the two buttons, which are bound only to methods, they are the binding's only hold on
   * those views.
   */
  private View tvProjectNameValueView;
  private View tvConstructionUnitValueView;
  private View roleChooseView;
  private View userChooseView;
  private View cancelView;
  private View releaseView;

  @UiThread
  public EleMaintenanceTaskReleaseDialog_ViewBinding(final EleMaintenanceTaskReleaseDialog target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that needs a click listener. Each use is copied into
    // its own field before the next lookup overwrites it.
    View view;
    // A missing id in the layout makes the lookup throw, and the quoted description tells which
    // field failed. So the dialog's layout must contain every id looked up here.
    target.rbPmSelf = Utils.findRequiredViewAsType(source, R.id.rb_pm_self, "field 'rbPmSelf'", MISRadioButton.class);
    target.rbPmOutsider = Utils.findRequiredViewAsType(source, R.id.rb_pm_outsider, "field 'rbPmOutsider'", MISRadioButton.class);
    target.rgProcessingMethod = Utils.findRequiredViewAsType(source, R.id.rg_processing_method, "field 'rgProcessingMethod'", RadioGroup.class);
    target.rbSpYes = Utils.findRequiredViewAsType(source, R.id.rb_sp_yes, "field 'rbSpYes'", MISRadioButton.class);
    target.rbSpNo = Utils.findRequiredViewAsType(source, R.id.rb_sp_no, "field 'rbSpNo'", MISRadioButton.class);
    target.rgSpareParts = Utils.findRequiredViewAsType(source, R.id.rg_spare_parts, "field 'rgSpareParts'", RadioGroup.class);
    // Looked up as a plain View and cast in a separate step because this view is both a field and
    // a click target. The description names both so a lookup failure points at either use.
    view = Utils.findRequiredView(source, R.id.tv_project_name_value, "field 'tvProjectNameValue' and method 'onTvProjectNameValueClicked'");
    target.tvProjectNameValue = Utils.castView(view, R.id.tv_project_name_value, "field 'tvProjectNameValue'", MISTextView.class);
    tvProjectNameValueView = view;
    // Debouncing suppresses rapid repeat taps, so a quick double tap should reach
    // onTvProjectNameValueClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvProjectNameValueClicked();
      }
    });
    target.groupProject = Utils.findRequiredViewAsType(source, R.id.group_project, "field 'groupProject'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_construction_unit_value, "field 'tvConstructionUnitValue' and method 'onTvConstructionUnitValueClicked'");
    target.tvConstructionUnitValue = Utils.castView(view, R.id.tv_construction_unit_value, "field 'tvConstructionUnitValue'", MISTextView.class);
    tvConstructionUnitValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvConstructionUnitValueClicked();
      }
    });
    target.groupConstructionUnit = Utils.findRequiredViewAsType(source, R.id.group_construction_unit, "field 'groupConstructionUnit'", Group.class);
    target.etRepairInstructionsValue = Utils.findRequiredViewAsType(source, R.id.et_repair_instructions_value, "field 'etRepairInstructionsValue'", MISEditText.class);
    target.tvRoleChooseValue = Utils.findRequiredViewAsType(source, R.id.tv_role_choose_value, "field 'tvRoleChooseValue'", MISTextView.class);
    target.tvUserChooseValue = Utils.findRequiredViewAsType(source, R.id.tv_user_choose_value, "field 'tvUserChooseValue'", MISTextView.class);
    // The role icon has no field on the dialog. It is bound only so its clicks reach
    // onIvRoleChooseClicked.
    view = Utils.findRequiredView(source, R.id.iv_role_choose, "method 'onIvRoleChooseClicked'");
    roleChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvRoleChooseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_choose, "method 'onIvUserChooseClicked'");
    userChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvUserChooseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCancelClicked();
      }
    });
    // The release button is bound last. Its taps go to onBtnReleaseClicked, which the dialog
    // implements.
    view = Utils.findRequiredView(source, R.id.btn_release, "method 'onBtnReleaseClicked'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnReleaseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. This way a
    // second unbind fails at the null check instead of clearing things twice.
    EleMaintenanceTaskReleaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPmSelf = null;
    target.rbPmOutsider = null;
    target.rgProcessingMethod = null;
    target.rbSpYes = null;
    target.rbSpNo = null;
    target.rgSpareParts = null;
    target.tvProjectNameValue = null;
    target.groupProject = null;
    target.tvConstructionUnitValue = null;
    target.groupConstructionUnit = null;
    target.etRepairInstructionsValue = null;
    target.tvRoleChooseValue = null;
    target.tvUserChooseValue = null;

    // Each anonymous listener captures the target. Removing the listeners stops these views from
    // keeping the dialog reachable after unbinding.
    tvProjectNameValueView.setOnClickListener(null);
    tvProjectNameValueView = null;
    tvConstructionUnitValueView.setOnClickListener(null);
    tvConstructionUnitValueView = null;
    roleChooseView.setOnClickListener(null);
    roleChooseView = null;
    userChooseView.setOnClickListener(null);
    userChooseView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
