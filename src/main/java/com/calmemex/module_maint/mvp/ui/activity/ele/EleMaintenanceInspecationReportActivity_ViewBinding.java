/*
 * Binds the report activity's views and click handlers through ButterKnife. The constructor finds
 * each view under a root view by resource ID, casts it, stores it in a field of the target
 * activity and, for clickable views, attaches a listener that calls one of the target's handler
 * methods. unbind reverses this: it nulls the target's view fields, removes every listener it
 * attached and drops its own reference to the target. Construct once when the layout is ready and
 * call unbind once; a second unbind throws.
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

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceInspecationReportActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind. Null afterwards is how unbind detects a repeated call.
   */
  private EleMaintenanceInspecationReportActivity target;

  /**
   * This field and the six below keep each view that got a click listener, so unbind can remove
   * that listener later. Views bound without a listener are not kept here.
   */
  private View view7f0b0533;

  private View view7f0b0530;

  private View view7f0b0531;

  private View view7f0b01fd;

  private View view7f0b056e;

  private View view7f0b0565;

  private View view7f0b008b;

  @UiThread
  public EleMaintenanceInspecationReportActivity_ViewBinding(
      EleMaintenanceInspecationReportActivity target) {
    // Searches from the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceInspecationReportActivity_ViewBinding(
      final EleMaintenanceInspecationReportActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception that findRequiredView throws when the
    // ID is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_check_type_value, "field 'tvCheckTypeValue' and method 'onTvCheckTypeValueClicked'");
    target.tvCheckTypeValue = Utils.castView(view, R.id.tv_check_type_value, "field 'tvCheckTypeValue'", MISTextView.class);
    view7f0b0533 = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCheckTypeValueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_cycle_value, "field 'tvCheckCycleValue' and method 'onTvCheckCycleValueClicked'");
    target.tvCheckCycleValue = Utils.castView(view, R.id.tv_check_cycle_value, "field 'tvCheckCycleValue'", MISTextView.class);
    view7f0b0530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCheckCycleValueClicked();
      }
    });
    // llCheckItem and line get no listener, so no View field keeps them and unbind only nulls
    // them.
    target.llCheckItem = Utils.findRequiredViewAsType(source, R.id.ll_check_item, "field 'llCheckItem'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_check_item, "field 'tvCheckItem' and method 'onTvCheckItemClicked'");
    target.tvCheckItem = Utils.castView(view, R.id.tv_check_item, "field 'tvCheckItem'", MISTextView.class);
    view7f0b0531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCheckItemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_item, "field 'ivCheckItem' and method 'onIvCheckItemClicked'");
    target.ivCheckItem = Utils.castView(view, R.id.iv_check_item, "field 'ivCheckItem'", ImageView.class);
    view7f0b01fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCheckItemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facility, "field 'tvFacility' and method 'onTvFacilityClicked'");
    target.tvFacility = Utils.castView(view, R.id.tv_facility, "field 'tvFacility'", MISTextView.class);
    view7f0b056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFacilityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_category, "field 'tvEquipmentCategory' and method 'onTvEquipmentCategoryClicked'");
    target.tvEquipmentCategory = Utils.castView(view, R.id.tv_equipment_category, "field 'tvEquipmentCategory'", MISTextView.class);
    view7f0b0565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEquipmentCategoryClicked();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // This button has a method binding but no target field, so only view7f0b008b keeps it.
    view = Utils.findRequiredView(source, R.id.btn_check_completed, "method 'onBtnCheckCompletedClicked'");
    view7f0b008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckCompletedClicked();
      }
    });
  }

  /**
   * Clears the bindings once; calling again after success throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceInspecationReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a repeated or concurrent unbind fails at the check above
    // rather than clearing twice.
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object is
    // still referenced.
    target.tvCheckTypeValue = null;
    target.tvCheckCycleValue = null;
    target.llCheckItem = null;
    target.line = null;
    target.tvCheckItem = null;
    target.ivCheckItem = null;
    target.tvFacility = null;
    target.tvEquipmentCategory = null;
    target.rvContent = null;

    // Each listener's anonymous class references target. Detaching it stops the view from keeping
    // the activity reachable.
    view7f0b0533.setOnClickListener(null);
    view7f0b0533 = null;
    view7f0b0530.setOnClickListener(null);
    view7f0b0530 = null;
    view7f0b0531.setOnClickListener(null);
    view7f0b0531 = null;
    view7f0b01fd.setOnClickListener(null);
    view7f0b01fd = null;
    view7f0b056e.setOnClickListener(null);
    view7f0b056e = null;
    view7f0b0565.setOnClickListener(null);
    view7f0b0565 = null;
    view7f0b008b.setOnClickListener(null);
    view7f0b008b = null;
  }
}
