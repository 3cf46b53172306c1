/*
 * Connects a BasicBridgeInfoFragment to its inflated layout. The constructor looks up each
 * required view under source, casts it to SelectItemView or PileNoEditView and stores it in a
 * field on the fragment. For eighteen of these rows it also installs a debouncing click listener
 * that forwards to target.onViewClicked, and it keeps each of those views in a view7f0b… field of
 * this binder so the listener can be detached later. unbind is the counterpart and may run once:
 * it nulls every bound field on the fragment, then clears and drops the stored listeners, and a
 * second call throws.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;

/**
 * Implementing Unbinder lets the owner release every reference this binder created through one
 * unbind call.
 */
public class BasicBridgeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null here marks the bindings as already
   * cleared.
   */
  private BasicBridgeInfoFragment target;

  /**
   * Each view7f0b… field keeps the binder's own reference to one clickable row. unbind nulls the
   * fragment's fields before it removes listeners, so without these copies it would have no handle
   * left to call setOnClickListener(null) on.
   */
  private View view7f0b0438;

  private View view7f0b0432;

  private View view7f0b046c;

  private View view7f0b0427;

  private View view7f0b0411;

  private View view7f0b0439;

  private View view7f0b046a;

  private View view7f0b0433;

  private View view7f0b0421;

  private View view7f0b0422;

  private View view7f0b041d;

  private View view7f0b0445;

  private View view7f0b0429;

  private View view7f0b043a;

  private View view7f0b043e;

  private View view7f0b043c;

  private View view7f0b043b;

  private View view7f0b043d;

  /**
   * Runs each lookup in turn and fails fast: if a required id is missing from source, or is found
   * with a different type, the library throws an IllegalStateException whose message includes the
   * description string, so the error names the field and, for clickable rows, the onViewClicked
   * method. Must be called on the UI thread.
   */
  @UiThread
  public BasicBridgeInfoFragment_ViewBinding(final BasicBridgeInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused by the rows that need both a field and a listener; plain rows skip
    // it and use findRequiredViewAsType directly.
    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the uncast View is also needed to attach the listener and to fill view7f0b0438.
    view = Utils.findRequiredView(source, R.id.siv_function, "field 'mSivFunction' and method 'onViewClicked'");
    target.mSivFunction = Utils.castView(view, R.id.siv_function, "field 'mSivFunction'", SelectItemView.class);
    view7f0b0438 = view;
    // The listener captures the constructor's final target parameter rather than this.target, so
    // it keeps pointing at the fragment even after unbind has cleared the field; removing the
    // listener in unbind is what breaks that link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row calls the same onViewClicked with itself as p0, so the fragment must
        // tell rows apart from that argument; a tap on siv_design_load, for example, arrives with
        // that row's view.
        target.onViewClicked(p0);
      }
    });
    // Looked up by tv_under_pass_name; whatever layout defines that id must put a SelectItemView
    // there, since the cast check throws on any other type.
    target.mSivUnderPassName = Utils.findRequiredViewAsType(source, R.id.tv_under_pass_name, "field 'mSivUnderPassName'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.siv_design_load, "field 'mSivDesignLoad' and method 'onViewClicked'");
    target.mSivDesignLoad = Utils.castView(view, R.id.siv_design_load, "field 'mSivDesignLoad'", SelectItemView.class);
    view7f0b0432 = view;
    // DebouncingOnClickListener filters out a rapid repeat tap, so a double tap on siv_design_load
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable rows such as mSivRunLoad get no listener and no view7f0b… copy; for them
    // unbind only has to null the fragment field.
    target.mSivRunLoad = Utils.findRequiredViewAsType(source, R.id.siv_run_load, "field 'mSivRunLoad'", SelectItemView.class);
    target.mSivSlopeAngle = Utils.findRequiredViewAsType(source, R.id.siv_slope_angle, "field 'mSivSlopeAngle'", SelectItemView.class);
    target.mSivBridgeLength = Utils.findRequiredViewAsType(source, R.id.siv_bridge_length, "field 'mSivBridgeLength'", SelectItemView.class);
    target.mSivBridgeWidth = Utils.findRequiredViewAsType(source, R.id.siv_bridge_width, "field 'mSivBridgeWidth'", SelectItemView.class);
    target.mSivRoadWidth = Utils.findRequiredViewAsType(source, R.id.siv_road_width, "field 'mSivRoadWidth'", SelectItemView.class);
    target.mSivUnderHeight = Utils.findRequiredViewAsType(source, R.id.siv_under_height, "field 'mSivUnderHeight'", SelectItemView.class);
    target.mSivYdWidth = Utils.findRequiredViewAsType(source, R.id.siv_yd_width, "field 'mSivYdWidth'", SelectItemView.class);
    target.mSivYdRoadWidth = Utils.findRequiredViewAsType(source, R.id.siv_yd_road_width, "field 'mSivYdRoadWidth'", SelectItemView.class);
    // siv_yd_line_type is clickable while the neighbouring yd width rows are not. Making a plain
    // row clickable means switching it to the findRequiredView/castView form, adding a view7f0b…
    // field and clearing that field in unbind.
    view = Utils.findRequiredView(source, R.id.siv_yd_line_type, "field 'mSivYdLineType' and method 'onViewClicked'");
    target.mSivYdLineType = Utils.castView(view, R.id.siv_yd_line_type, "field 'mSivYdLineType'", SelectItemView.class);
    view7f0b046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSivCrossingAngle = Utils.findRequiredViewAsType(source, R.id.siv_crossing_angle, "field 'mSivCrossingAngle'", SelectItemView.class);
    target.mSivSpanCount = Utils.findRequiredViewAsType(source, R.id.siv_span_count, "field 'mSivSpanCount'", SelectItemView.class);
    target.mSivFloorWidth = Utils.findRequiredViewAsType(source, R.id.siv_floor_width, "field 'mSivFloorWidth'", SelectItemView.class);
    target.mSivCenterIsolation = Utils.findRequiredViewAsType(source, R.id.siv_center_isolation, "field 'mSivCenterIsolation'", SelectItemView.class);
    target.mSivSpanRemark = Utils.findRequiredViewAsType(source, R.id.siv_span_remark, "field 'mSivSpanRemark'", SelectItemView.class);
    // Lookups run top to bottom, so when several ids are missing from the layout, the first one in
    // this sequence is the one reported.
    view = Utils.findRequiredView(source, R.id.siv_build_date, "field 'mSivBuildDate' and method 'onViewClicked'");
    target.mSivBuildDate = Utils.castView(view, R.id.siv_build_date, "field 'mSivBuildDate'", SelectItemView.class);
    view7f0b0427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_bear_type, "field 'mSivBearType' and method 'onViewClicked'");
    target.mSivBearType = Utils.castView(view, R.id.siv_bear_type, "field 'mSivBearType'", SelectItemView.class);
    view7f0b0411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_has_em_lane, "field 'mSivHasEmLane' and method 'onViewClicked'");
    target.mSivHasEmLane = Utils.castView(view, R.id.siv_has_em_lane, "field 'mSivHasEmLane'", SelectItemView.class);
    view7f0b0439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSivLaneCount = Utils.findRequiredViewAsType(source, R.id.siv_lane_count, "field 'mSivLaneCount'", SelectItemView.class);
    target.mSivSequence = Utils.findRequiredViewAsType(source, R.id.siv_sequence, "field 'mSivSequence'", SelectItemView.class);
    // siv_type goes to mSivType and is kept in view7f0b046a; the view7f0b… names do not follow the
    // field order, so match them by the assignment line, not by position.
    view = Utils.findRequiredView(source, R.id.siv_type, "field 'mSivType' and method 'onViewClicked'");
    target.mSivType = Utils.castView(view, R.id.siv_type, "field 'mSivType'", SelectItemView.class);
    view7f0b046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_direction, "field 'mSivDirection' and method 'onViewClicked'");
    target.mSivDirection = Utils.castView(view, R.id.siv_direction, "field 'mSivDirection'", SelectItemView.class);
    view7f0b0433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSivCrossSlope = Utils.findRequiredViewAsType(source, R.id.siv_cross_slope, "field 'mSivCrossSlope'", SelectItemView.class);
    target.mSivLongitudinalSlope = Utils.findRequiredViewAsType(source, R.id.siv_longitudinal_slope, "field 'mSivLongitudinalSlope'", SelectItemView.class);
    target.mSivBridgeCode = Utils.findRequiredViewAsType(source, R.id.siv_bridge_code, "field 'mSivBridgeCode'", SelectItemView.class);
    // The four stake-number inputs are PileNoEditView, not SelectItemView; castView checks against
    // the class passed here, so changing a widget type in the layout also requires changing this
    // class argument.
    target.mPeCenterStakeNo = Utils.findRequiredViewAsType(source, R.id.pe_center_stake_no, "field 'mPeCenterStakeNo'", PileNoEditView.class);
    target.mPeStartStakeNo = Utils.findRequiredViewAsType(source, R.id.pe_start_stake_no, "field 'mPeStartStakeNo'", PileNoEditView.class);
    target.mPeEndStakeNo = Utils.findRequiredViewAsType(source, R.id.pe_end_stake_no, "field 'mPeEndStakeNo'", PileNoEditView.class);
    target.mPeUnderPassStakeNo = Utils.findRequiredViewAsType(source, R.id.pe_under_pass_stake_no, "field 'mPeUnderPassStakeNo'", PileNoEditView.class);
    // Field and id names differ here (mSivRegion comes from siv_bridge_region), as they do for
    // mSivNature, mSivSeismicLevel and mSivHasHealthMonitor, so search by id when tracing a layout
    // element to its field.
    view = Utils.findRequiredView(source, R.id.siv_bridge_region, "field 'mSivRegion' and method 'onViewClicked'");
    target.mSivRegion = Utils.castView(view, R.id.siv_bridge_region, "field 'mSivRegion'", SelectItemView.class);
    view7f0b0421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSivNature = Utils.findRequiredViewAsType(source, R.id.siv_bridge_nature, "field 'mSivNature'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.siv_bridge_seismic_level, "field 'mSivSeismicLevel' and method 'onViewClicked'");
    target.mSivSeismicLevel = Utils.castView(view, R.id.siv_bridge_seismic_level, "field 'mSivSeismicLevel'", SelectItemView.class);
    view7f0b0422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSivSpeedFactor = Utils.findRequiredViewAsType(source, R.id.siv_bridge_speed_factor, "field 'mSivSpeedFactor'", SelectItemView.class);
    target.mSivFeaturesName = Utils.findRequiredViewAsType(source, R.id.siv_bridge_features_name, "field 'mSivFeaturesName'", SelectItemView.class);
    target.mSivNormalWaterLevel = Utils.findRequiredViewAsType(source, R.id.siv_bridge_normal_water_level, "field 'mSivNormalWaterLevel'", SelectItemView.class);
    target.mSivDesignWaterLevel = Utils.findRequiredViewAsType(source, R.id.siv_bridge_design_water_level, "field 'mSivDesignWaterLevel'", SelectItemView.class);
    target.mSivHistoryWaterLevel = Utils.findRequiredViewAsType(source, R.id.siv_bridge_history_water_level, "field 'mSivHistoryWaterLevel'", SelectItemView.class);
    target.mSivDeckStandardHigh = Utils.findRequiredViewAsType(source, R.id.siv_bridge_deck_standard_high, "field 'mSivDeckStandardHigh'", SelectItemView.class);
    target.mSivOnClearHeight = Utils.findRequiredViewAsType(source, R.id.siv_bridge_on_clear_height, "field 'mSivOnClearHeight'", SelectItemView.class);
    target.mSivUnderClearance = Utils.findRequiredViewAsType(source, R.id.siv_bridge_under_clearance, "field 'mSivUnderClearance'", SelectItemView.class);
    target.mSivDeckClearance = Utils.findRequiredViewAsType(source, R.id.siv_bridge_deck_clearance, "field 'mSivDeckClearance'", SelectItemView.class);
    target.mSivUnderClearanceActual = Utils.findRequiredViewAsType(source, R.id.siv_bridge_under_actual_clearance, "field 'mSivUnderClearanceActual'", SelectItemView.class);
    target.mSivDeckClearanceActual = Utils.findRequiredViewAsType(source, R.id.siv_bridge_deck_actual_clearance, "field 'mSivDeckClearanceActual'", SelectItemView.class);
    target.mSivLeadCurveRadius = Utils.findRequiredViewAsType(source, R.id.siv_bridge_lead_curve_radius, "field 'mSivLeadCurveRadius'", SelectItemView.class);
    // Only the medium guardrail level row is clickable; the edge guardrail level and height rows
    // below are bound without listeners.
    view = Utils.findRequiredView(source, R.id.siv_bridge_medium_guardrail_level, "field 'mSivMediumGuardrailLevel' and method 'onViewClicked'");
    target.mSivMediumGuardrailLevel = Utils.castView(view, R.id.siv_bridge_medium_guardrail_level, "field 'mSivMediumGuardrailLevel'", SelectItemView.class);
    view7f0b041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSivEdgeGuardrailLevel = Utils.findRequiredViewAsType(source, R.id.siv_bridge_edge_guardrail_level, "field 'mSivEdgeGuardrailLevel'", SelectItemView.class);
    target.mSivGuardrailHeight = Utils.findRequiredViewAsType(source, R.id.siv_bridge_guardrail_height, "field 'mSivGuardrailHeight'", SelectItemView.class);
    target.mSivBearModel = Utils.findRequiredViewAsType(source, R.id.siv_bear_model, "field 'mSivBearModel'", SelectItemView.class);
    // mSivTrafficOpenLevel is bound from siv_open_traffic_level; the description string passed to
    // the lookup affects only the exception message, not which view is found.
    view = Utils.findRequiredView(source, R.id.siv_open_traffic_level, "field 'mSivTrafficOpenLevel' and method 'onViewClicked'");
    target.mSivTrafficOpenLevel = Utils.castView(view, R.id.siv_open_traffic_level, "field 'mSivTrafficOpenLevel'", SelectItemView.class);
    view7f0b0445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_charge_nature, "field 'mSivChargeNature' and method 'onViewClicked'");
    target.mSivChargeNature = Utils.castView(view, R.id.siv_charge_nature, "field 'mSivChargeNature'", SelectItemView.class);
    view7f0b0429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_has_interchange, "field 'mSivHasInterchange' and method 'onViewClicked'");
    target.mSivHasInterchange = Utils.castView(view, R.id.siv_has_interchange, "field 'mSivHasInterchange'", SelectItemView.class);
    view7f0b043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSivHasWideRoadBridgeNarrow takes its view from siv_has_wide_road_narrow_bridge, and the
    // word order differs between the two names.
    view = Utils.findRequiredView(source, R.id.siv_has_wide_road_narrow_bridge, "field 'mSivHasWideRoadBridgeNarrow' and method 'onViewClicked'");
    target.mSivHasWideRoadBridgeNarrow = Utils.castView(view, R.id.siv_has_wide_road_narrow_bridge, "field 'mSivHasWideRoadBridgeNarrow'", SelectItemView.class);
    view7f0b043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_has_monitor_health, "field 'mSivHasHealthMonitor' and method 'onViewClicked'");
    target.mSivHasHealthMonitor = Utils.castView(view, R.id.siv_has_monitor_health, "field 'mSivHasHealthMonitor'", SelectItemView.class);
    view7f0b043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_has_long_bridge_list, "field 'mSivHasLongBridgeList' and method 'onViewClicked'");
    target.mSivHasLongBridgeList = Utils.castView(view, R.id.siv_has_long_bridge_list, "field 'mSivHasLongBridgeList'", SelectItemView.class);
    view7f0b043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable row; its listener and its view7f0b043d reference are released at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.siv_has_single_pillar_pier, "field 'mSivHasSinglePillarPier' and method 'onViewClicked'");
    target.mSivHasSinglePillarPier = Utils.castView(view, R.id.siv_has_single_pillar_pier, "field 'mSivHasSinglePillarPier'", SelectItemView.class);
    view7f0b043d = view;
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
    // Reads target into a local before clearing this.target, so the rest of the method can still
    // reach the fragment while any later call already sees null.
    BasicBridgeInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding on to these views, and a later access
    // fails with a NullPointerException instead of reaching a stale view.
    target.mSivFunction = null;
    target.mSivUnderPassName = null;
    target.mSivDesignLoad = null;
    target.mSivRunLoad = null;
    target.mSivSlopeAngle = null;
    target.mSivBridgeLength = null;
    target.mSivBridgeWidth = null;
    target.mSivRoadWidth = null;
    target.mSivUnderHeight = null;
    target.mSivYdWidth = null;
    target.mSivYdRoadWidth = null;
    target.mSivYdLineType = null;
    target.mSivCrossingAngle = null;
    target.mSivSpanCount = null;
    target.mSivFloorWidth = null;
    target.mSivCenterIsolation = null;
    target.mSivSpanRemark = null;
    target.mSivBuildDate = null;
    target.mSivBearType = null;
    target.mSivHasEmLane = null;
    target.mSivLaneCount = null;
    target.mSivSequence = null;
    target.mSivType = null;
    target.mSivDirection = null;
    target.mSivCrossSlope = null;
    target.mSivLongitudinalSlope = null;
    target.mSivBridgeCode = null;
    // PileNoEditView fields are cleared the same way; each field the constructor assigns has a
    // matching line in this block, and a new binding needs one too.
    target.mPeCenterStakeNo = null;
    target.mPeStartStakeNo = null;
    target.mPeEndStakeNo = null;
    target.mPeUnderPassStakeNo = null;
    target.mSivRegion = null;
    target.mSivNature = null;
    target.mSivSeismicLevel = null;
    target.mSivSpeedFactor = null;
    target.mSivFeaturesName = null;
    target.mSivNormalWaterLevel = null;
    target.mSivDesignWaterLevel = null;
    target.mSivHistoryWaterLevel = null;
    target.mSivDeckStandardHigh = null;
    target.mSivOnClearHeight = null;
    target.mSivUnderClearance = null;
    target.mSivDeckClearance = null;
    target.mSivUnderClearanceActual = null;
    target.mSivDeckClearanceActual = null;
    target.mSivLeadCurveRadius = null;
    target.mSivMediumGuardrailLevel = null;
    target.mSivEdgeGuardrailLevel = null;
    target.mSivGuardrailHeight = null;
    target.mSivBearModel = null;
    target.mSivTrafficOpenLevel = null;
    target.mSivChargeNature = null;
    target.mSivHasInterchange = null;
    target.mSivHasWideRoadBridgeNarrow = null;
    target.mSivHasHealthMonitor = null;
    target.mSivHasLongBridgeList = null;
    target.mSivHasSinglePillarPier = null;

    // Listener removal comes after the field block and uses this binder's own copies. Clearing the
    // listener drops the anonymous class that holds the fragment, and then the copy itself is
    // nulled.
    view7f0b0438.setOnClickListener(null);
    view7f0b0438 = null;
    view7f0b0432.setOnClickListener(null);
    view7f0b0432 = null;
    view7f0b046c.setOnClickListener(null);
    view7f0b046c = null;
    view7f0b0427.setOnClickListener(null);
    view7f0b0427 = null;
    view7f0b0411.setOnClickListener(null);
    view7f0b0411 = null;
    view7f0b0439.setOnClickListener(null);
    view7f0b0439 = null;
    view7f0b046a.setOnClickListener(null);
    view7f0b046a = null;
    view7f0b0433.setOnClickListener(null);
    view7f0b0433 = null;
    view7f0b0421.setOnClickListener(null);
    view7f0b0421 = null;
    view7f0b0422.setOnClickListener(null);
    view7f0b0422 = null;
    view7f0b041d.setOnClickListener(null);
    view7f0b041d = null;
    view7f0b0445.setOnClickListener(null);
    view7f0b0445 = null;
    view7f0b0429.setOnClickListener(null);
    view7f0b0429 = null;
    view7f0b043a.setOnClickListener(null);
    view7f0b043a = null;
    view7f0b043e.setOnClickListener(null);
    view7f0b043e = null;
    view7f0b043c.setOnClickListener(null);
    view7f0b043c = null;
    view7f0b043b.setOnClickListener(null);
    view7f0b043b = null;
    // Each of the eighteen view7f0b… fields is released in two steps, listener first and reference
    // second, so a clickable field added in the constructor needs the same pair here.
    view7f0b043d.setOnClickListener(null);
    view7f0b043d = null;
  }
}
