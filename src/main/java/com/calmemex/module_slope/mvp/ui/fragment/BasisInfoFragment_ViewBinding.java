/*
 * Puts the views of the slope basic-information layout into the view fields of a BasisInfoFragment
 * and routes clicks on five views to the fragment's handler methods. The constructor looks up each
 * view by id under the given root and casts it to the field's type. For each clickable view it
 * also keeps the view in a field of this class and attaches a click listener. unbind reverses this
 * once: it marks the binding as cleared, nulls every view field on the fragment, and then detaches
 * the five listeners through the views it kept.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.editspinner.EditSpinner;
import com.calmemex.module_slope.R;

public class BasisInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is null once unbind has run, and unbind uses that
   * null as its "already cleared" flag.
   */
  private BasisInfoFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment's btnSlopeAdd field
   * points at the same view.
   */
  private View btnSlopeAddView;

  private View slopeLocationStartView;

  private View slopeLocationEndView;

  private View slopeLocationNameView;

  /**
   * The save button has no fragment field, so this is the only reference to it and the only way
   * unbind can reach its listener.
   */
  private View btnSlopeSaveView;

  /**
   * source must be the inflated root holding every id below. ButterKnife's findRequiredView throws
   * an IllegalStateException, naming the description string, when an id is absent, so a layout
   * change that drops any of these ids fails here rather than later.
   */
  @UiThread
  public BasisInfoFragment_ViewBinding(final BasisInfoFragment target, View source) {
    this.target = target;

    // Shared local for the views that need both a field and a listener; each one is copied into
    // its own field before the local is reused.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_slope_add, "field 'btnSlopeAdd' and method 'onBtnSlopeAddClicked'");
    // castView throws if the view is not a Button; the description text names the field in that
    // error.
    target.btnSlopeAdd = Utils.castView(view, R.id.btn_slope_add, "field 'btnSlopeAdd'", Button.class);
    btnSlopeAddView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners,
    // so a rapid burst of clicks on any of these views runs only the first handler until the flag
    // resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not this.target. unbind removes this
        // listener, so it cannot reach the fragment after unbinding.
        target.onBtnSlopeAddClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. Most form inputs here are
    // EditSpinner, so a layout that swaps one for another widget type fails the cast.
    target.tvSlopeProjectName = Utils.findRequiredViewAsType(source, R.id.slope_project_name, "field 'tvSlopeProjectName'", EditSpinner.class);
    target.tvSlopeDetectionType = Utils.findRequiredViewAsType(source, R.id.slope_detection_type, "field 'tvSlopeDetectionType'", EditSpinner.class);
    target.tvSlopeLine = Utils.findRequiredViewAsType(source, R.id.slope_line, "field 'tvSlopeLine'", EditSpinner.class);
    target.tvSlopeSection = Utils.findRequiredViewAsType(source, R.id.slope_section, "field 'tvSlopeSection'", EditSpinner.class);
    target.tvSlopeClassification = Utils.findRequiredViewAsType(source, R.id.slope_classification, "field 'tvSlopeClassification'", EditSpinner.class);
    target.areaProvince = Utils.findRequiredViewAsType(source, R.id.area_province, "field 'areaProvince'", EditSpinner.class);
    target.areaCity = Utils.findRequiredViewAsType(source, R.id.area_city, "field 'areaCity'", EditSpinner.class);
    target.areaArea = Utils.findRequiredViewAsType(source, R.id.area_area, "field 'areaArea'", EditSpinner.class);
    // The two peg fields are plain EditText, unlike the EditSpinner fields around them.
    target.etSlopePegStart = Utils.findRequiredViewAsType(source, R.id.slope_peg_start, "field 'etSlopePegStart'", EditText.class);
    target.etSlopePegEnd = Utils.findRequiredViewAsType(source, R.id.slope_peg_end, "field 'etSlopePegEnd'", EditText.class);
    target.tvSlopePosition = Utils.findRequiredViewAsType(source, R.id.slope_position, "field 'tvSlopePosition'", EditSpinner.class);
    target.tvSlopeMaterial = Utils.findRequiredViewAsType(source, R.id.slope_material, "field 'tvSlopeMaterial'", EditSpinner.class);
    target.tvSlopeLevel = Utils.findRequiredViewAsType(source, R.id.slope_level, "field 'tvSlopeLevel'", EditSpinner.class);
    target.tvSlopeType = Utils.findRequiredViewAsType(source, R.id.slope_type, "field 'tvSlopeType'", EditSpinner.class);
    target.mainLineSn = Utils.findRequiredViewAsType(source, R.id.main_line_sn, "field 'mainLineSn'", EditSpinner.class);
    target.etSlopeName = Utils.findRequiredViewAsType(source, R.id.slope_name, "field 'etSlopeName'", EditSpinner.class);
    target.etSlopeCode = Utils.findRequiredViewAsType(source, R.id.slope_code, "field 'etSlopeCode'", EditSpinner.class);
    target.etSlopeLength = Utils.findRequiredViewAsType(source, R.id.slope_length, "field 'etSlopeLength'", EditSpinner.class);
    target.etSlopeHeight = Utils.findRequiredViewAsType(source, R.id.slope_height, "field 'etSlopeHeight'", EditSpinner.class);
    target.slopeRatio = Utils.findRequiredViewAsType(source, R.id.slope_ratio, "field 'slopeRatio'", EditSpinner.class);
    target.slopeRatioOther = Utils.findRequiredViewAsType(source, R.id.slope_ratio_other, "field 'slopeRatioOther'", EditSpinner.class);
    target.etSlopeAngle = Utils.findRequiredViewAsType(source, R.id.slope_angle, "field 'etSlopeAngle'", EditSpinner.class);
    target.etSlopeHighIs = Utils.findRequiredViewAsType(source, R.id.slope_is_high, "field 'etSlopeHighIs'", EditSpinner.class);
    // A LinearLayout container rather than an input. The fragment's own code decides what goes in
    // it or whether it is shown.
    target.llSlopeHighContainer = Utils.findRequiredViewAsType(source, R.id.high_slope_container, "field 'llSlopeHighContainer'", LinearLayout.class);
    // The start-location text is both a bound field and a click target that runs
    // onSlopeStartLocation.
    view = Utils.findRequiredView(source, R.id.slope_location_start, "field 'etSlopeLocationStart' and method 'onSlopeStartLocation'");
    target.etSlopeLocationStart = Utils.castView(view, R.id.slope_location_start, "field 'etSlopeLocationStart'", TextView.class);
    slopeLocationStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlopeStartLocation();
      }
    });
    // The start longitude and latitude are separate EditSpinner fields, next to the clickable
    // start-location view.
    target.etSlopeLocationLongitudeStart = Utils.findRequiredViewAsType(source, R.id.slope_location_longitude_start, "field 'etSlopeLocationLongitudeStart'", EditSpinner.class);
    target.etSlopeLocationLatitudeStart = Utils.findRequiredViewAsType(source, R.id.slope_location_latitude_start, "field 'etSlopeLocationLatitudeStart'", EditSpinner.class);
    // Same pattern for the end location, which runs onSlopeEndLocation.
    view = Utils.findRequiredView(source, R.id.slope_location_end, "field 'etSlopeLocationEnd' and method 'onSlopeEndLocation'");
    target.etSlopeLocationEnd = Utils.castView(view, R.id.slope_location_end, "field 'etSlopeLocationEnd'", TextView.class);
    slopeLocationEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlopeEndLocation();
      }
    });
    target.etSlopeLocationLongitudeEnd = Utils.findRequiredViewAsType(source, R.id.slope_location_longitude_end, "field 'etSlopeLocationLongitudeEnd'", EditSpinner.class);
    target.etSlopeLocationLatitudeEnd = Utils.findRequiredViewAsType(source, R.id.slope_location_latitude_end, "field 'etSlopeLocationLatitudeEnd'", EditSpinner.class);
    target.etRebuildDate = Utils.findRequiredViewAsType(source, R.id.et_rebuild_date, "field 'etRebuildDate'", EditSpinner.class);
    target.etLaneNum = Utils.findRequiredViewAsType(source, R.id.et_lane_num, "field 'etLaneNum'", EditSpinner.class);
    target.etRoadBedWidth = Utils.findRequiredViewAsType(source, R.id.et_roadbed_width, "field 'etRoadBedWidth'", EditSpinner.class);
    target.etPavementWidth = Utils.findRequiredViewAsType(source, R.id.et_pavement_width, "field 'etPavementWidth'", EditSpinner.class);
    target.etSurfaceLayer = Utils.findRequiredViewAsType(source, R.id.et_surface_layer, "field 'etSurfaceLayer'", EditSpinner.class);
    // Each of these MISTextView fields is paired with an ImageView arrow bound right after it.
    // Both ids must exist in the layout.
    target.etSurfaceDrainage = Utils.findRequiredViewAsType(source, R.id.et_surface_drainage, "field 'etSurfaceDrainage'", MISTextView.class);
    target.ivSurfaceDrainageArrow = Utils.findRequiredViewAsType(source, R.id.iv_surface_drainage_arrow, "field 'ivSurfaceDrainageArrow'", ImageView.class);
    target.etUndergroundDrainage = Utils.findRequiredViewAsType(source, R.id.et_underground_drainage, "field 'etUndergroundDrainage'", MISTextView.class);
    target.ivUndergroundDrainageArrow = Utils.findRequiredViewAsType(source, R.id.iv_underground_drainage_arrow, "field 'ivUndergroundDrainageArrow'", ImageView.class);
    target.etSlopeProtection = Utils.findRequiredViewAsType(source, R.id.et_slope_protection, "field 'etSlopeProtection'", MISTextView.class);
    target.ivSlopeProtectionArrow = Utils.findRequiredViewAsType(source, R.id.iv_slope_protection_arrow, "field 'ivSlopeProtectionArrow'", ImageView.class);
    target.etAlongRiverProtection = Utils.findRequiredViewAsType(source, R.id.et_along_river_protection, "field 'etAlongRiverProtection'", MISTextView.class);
    target.ivAlongRiverProtectionArrow = Utils.findRequiredViewAsType(source, R.id.iv_along_river_protection_arrow, "field 'ivAlongRiverProtectionArrow'", ImageView.class);
    target.etSupportingFacilities = Utils.findRequiredViewAsType(source, R.id.et_supporting_facilities, "field 'etSupportingFacilities'", MISTextView.class);
    target.ivSupportingFacilitiesArrow = Utils.findRequiredViewAsType(source, R.id.iv_supporting_facilities_arrow, "field 'ivSupportingFacilitiesArrow'", ImageView.class);
    target.etAntiSeismicLevel = Utils.findRequiredViewAsType(source, R.id.et_anti_seismic_level, "field 'etAntiSeismicLevel'", EditSpinner.class);
    target.etFloodControlLevel = Utils.findRequiredViewAsType(source, R.id.et_flood_control_level, "field 'etFloodControlLevel'", EditSpinner.class);
    // The location-name view is the third clickable text view and runs onSlopeLocation.
    view = Utils.findRequiredView(source, R.id.slope_location_name, "field 'etSlopeLocationName' and method 'onSlopeLocation'");
    target.etSlopeLocationName = Utils.castView(view, R.id.slope_location_name, "field 'etSlopeLocationName'", TextView.class);
    slopeLocationNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlopeLocation();
      }
    });
    // The field names and ids are spelled as the fragment and the layout declare them. Both sides
    // must match exactly or the lookup and assignment fail.
    target.etSlopeLoctation = Utils.findRequiredViewAsType(source, R.id.slope_loctation, "field 'etSlopeLoctation'", EditSpinner.class);
    target.etSlopeLoctationLongitude = Utils.findRequiredViewAsType(source, R.id.slope_loctation_longitude, "field 'etSlopeLoctationLongitude'", EditSpinner.class);
    target.etSlopeLoctationLatitude = Utils.findRequiredViewAsType(source, R.id.slope_loctation_latitude, "field 'etSlopeLoctationLatitude'", EditSpinner.class);
    target.etBuildDate = Utils.findRequiredViewAsType(source, R.id.et_build_date, "field 'etBuildDate'", EditSpinner.class);
    target.etBuildDepart = Utils.findRequiredViewAsType(source, R.id.et_build_depart, "field 'etBuildDepart'", EditSpinner.class);
    target.etDesignDepart = Utils.findRequiredViewAsType(source, R.id.et_design_depart, "field 'etDesignDepart'", EditSpinner.class);
    target.etConstructionDepart = Utils.findRequiredViewAsType(source, R.id.et_construction_depart, "field 'etConstructionDepart'", EditSpinner.class);
    target.etSupervisorDepart = Utils.findRequiredViewAsType(source, R.id.et_supervisor_depart, "field 'etSupervisorDepart'", EditSpinner.class);
    target.etMaintenanceDepart = Utils.findRequiredViewAsType(source, R.id.et_maintenance_depart, "field 'etMaintenanceDepart'", EditSpinner.class);
    target.etDirectorDepart = Utils.findRequiredViewAsType(source, R.id.et_director_depart, "field 'etDirectorDepart'", EditSpinner.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditSpinner.class);
    // Bound for its click only. No cast is done because no typed field receives it.
    view = Utils.findRequiredView(source, R.id.btn_slope_save, "method 'onBtnSaveClicked'");
    btnSlopeSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClicked();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    BasisInfoFragment target = this.target;
    // A second call throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling every view field stops the fragment from holding the old view tree after its view is
    // gone. A later rebind refills them.
    target.btnSlopeAdd = null;
    target.tvSlopeProjectName = null;
    target.tvSlopeDetectionType = null;
    target.tvSlopeLine = null;
    target.tvSlopeSection = null;
    target.tvSlopeClassification = null;
    target.areaProvince = null;
    target.areaCity = null;
    target.areaArea = null;
    target.etSlopePegStart = null;
    target.etSlopePegEnd = null;
    target.tvSlopePosition = null;
    target.tvSlopeMaterial = null;
    target.tvSlopeLevel = null;
    target.tvSlopeType = null;
    target.mainLineSn = null;
    target.etSlopeName = null;
    target.etSlopeCode = null;
    target.etSlopeLength = null;
    target.etSlopeHeight = null;
    target.slopeRatio = null;
    target.slopeRatioOther = null;
    target.etSlopeAngle = null;
    target.etSlopeHighIs = null;
    target.llSlopeHighContainer = null;
    target.etSlopeLocationStart = null;
    target.etSlopeLocationLongitudeStart = null;
    target.etSlopeLocationLatitudeStart = null;
    target.etSlopeLocationEnd = null;
    target.etSlopeLocationLongitudeEnd = null;
    target.etSlopeLocationLatitudeEnd = null;
    target.etRebuildDate = null;
    target.etLaneNum = null;
    target.etRoadBedWidth = null;
    target.etPavementWidth = null;
    target.etSurfaceLayer = null;
    target.etSurfaceDrainage = null;
    target.ivSurfaceDrainageArrow = null;
    target.etUndergroundDrainage = null;
    target.ivUndergroundDrainageArrow = null;
    target.etSlopeProtection = null;
    target.ivSlopeProtectionArrow = null;
    target.etAlongRiverProtection = null;
    target.ivAlongRiverProtectionArrow = null;
    target.etSupportingFacilities = null;
    target.ivSupportingFacilitiesArrow = null;
    target.etAntiSeismicLevel = null;
    target.etFloodControlLevel = null;
    target.etSlopeLocationName = null;
    target.etSlopeLoctation = null;
    target.etSlopeLoctationLongitude = null;
    target.etSlopeLoctationLatitude = null;
    target.etBuildDate = null;
    target.etBuildDepart = null;
    target.etDesignDepart = null;
    target.etConstructionDepart = null;
    target.etSupervisorDepart = null;
    target.etMaintenanceDepart = null;
    target.etDirectorDepart = null;
    target.etRemark = null;

    // Removing the listeners drops the anonymous listeners that capture the fragment. Each kept
    // view is then nulled as well.
    btnSlopeAddView.setOnClickListener(null);
    btnSlopeAddView = null;
    slopeLocationStartView.setOnClickListener(null);
    slopeLocationStartView = null;
    slopeLocationEndView.setOnClickListener(null);
    slopeLocationEndView = null;
    slopeLocationNameView.setOnClickListener(null);
    slopeLocationNameView = null;
    btnSlopeSaveView.setOnClickListener(null);
    btnSlopeSaveView = null;
  }
}
