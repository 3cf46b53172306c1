/*
 * Connects the activity's layout to its fields and click handlers. The constructor looks up each
 * required view by id and assigns the typed views to the activity's fields. For clickable views it
 * also keeps the view in a field of its own and attaches a listener that forwards the click to the
 * matching activity method. unbind reverses all of this and may run only once.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceFaultReportActivity_ViewBinding implements Unbinder {
  private EleMaintenanceFaultReportActivity target;

  /**
   * These six fields hold the clickable views, so that unbind can detach their listeners.
   */
  private View view7f0b026e;

  private View view7f0b0277;

  private View view7f0b0268;

  private View view7f0b027a;

  private View view7f0b023d;

  private View view7f0b0241;

  @UiThread
  public EleMaintenanceFaultReportActivity_ViewBinding(EleMaintenanceFaultReportActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceFaultReportActivity_ViewBinding(final EleMaintenanceFaultReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the same view is then cast for the field and kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_facility_name, "field 'tvFacilityName' and method 'onTvFacilityNameClicked'");
    target.tvFacilityName = Utils.castView(view, R.id.tv_facility_name, "field 'tvFacilityName'", MISTextView.class);
    view7f0b026e = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before they
    // reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFacilityNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system_name, "field 'tvSystemName' and method 'onTvSystemNameClicked'");
    target.tvSystemName = Utils.castView(view, R.id.tv_system_name, "field 'tvSystemName'", MISTextView.class);
    view7f0b0277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSystemNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_code, "field 'tvEquipmentCode' and method 'onTvEquipmentCodeClicked'");
    target.tvEquipmentCode = Utils.castView(view, R.id.tv_equipment_code, "field 'tvEquipmentCode'", MISTextView.class);
    view7f0b0268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEquipmentCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_failure_level, "field 'tvFailureLevel' and method 'onTvFailureLevelClicked'");
    target.tvFailureLevel = Utils.castView(view, R.id.tv_failure_level, "field 'tvFailureLevel'", MISTextView.class);
    view7f0b027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFailureLevelClicked();
      }
    });
    // These three views are bound only to fields, with no click handling.
    target.tvSpecifiedValue = Utils.findRequiredViewAsType(source, R.id.tv_specified_value, "field 'tvSpecifiedValue'", MISTextView.class);
    target.etFailureContent = Utils.findRequiredViewAsType(source, R.id.et_failure_content, "field 'etFailureContent'", MISEditText.class);
    target.flMedia = Utils.findRequiredViewAsType(source, R.id.fl_media, "field 'flMedia'", FrameLayout.class);
    // The cancel and confirm buttons are bound only for clicks, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    view7f0b023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
    view7f0b0241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceFaultReportActivity target = this.target;
    // A second call fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so that they no longer reference the layout.
    target.tvFacilityName = null;
    target.tvSystemName = null;
    target.tvEquipmentCode = null;
    target.tvFailureLevel = null;
    target.tvSpecifiedValue = null;
    target.etFailureContent = null;
    target.flMedia = null;

    // Detaches each listener so that later clicks no longer reach the activity.
    view7f0b026e.setOnClickListener(null);
    view7f0b026e = null;
    view7f0b0277.setOnClickListener(null);
    view7f0b0277 = null;
    view7f0b0268.setOnClickListener(null);
    view7f0b0268 = null;
    view7f0b027a.setOnClickListener(null);
    view7f0b027a = null;
    view7f0b023d.setOnClickListener(null);
    view7f0b023d = null;
    view7f0b0241.setOnClickListener(null);
    view7f0b0241 = null;
  }
}
