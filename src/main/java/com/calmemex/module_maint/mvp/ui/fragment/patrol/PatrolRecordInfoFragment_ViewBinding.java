/*
 * Connects a PatrolRecordInfoFragment to its layout: the constructor finds thirty-two views by id,
 * casts each to its expected widget type and stores it in the fragment's fields. Ten of those
 * views also get a debouncing click listener that forwards to the fragment's single onViewClicked
 * method. The ten clickable views are remembered here too, because unbind nulls the fragment's
 * fields before it detaches their listeners. The constructor and one unbind call must be paired,
 * since a second unbind throws.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.MarqueTextView;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;

public class PatrolRecordInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private PatrolRecordInfoFragment target;

  /**
   * Each ...ClickView field holds the same object as the matching fragment field. It is kept so
   * unbind can still reach the view after that fragment field has been nulled.
   */
  private View sectionClickView;

  private View locationPickClickView;

  private View locationRefreshClickView;

  private View structureTypeClickView;

  private View structureNameClickView;

  private View patrolItemClickView;

  private View disNameClickView;

  private View disAttrsClickView;

  private View stakeNoAddClickView;

  private View stakeNoRemoveClickView;

  /**
   * This must run on the UI thread. Every lookup is required, so if any of the thirty-two ids is
   * missing, or a view of another class sits under one, the constructor throws. In that case the
   * fields assigned before the failure stay set on the fragment.
   */
  @UiThread
  public PatrolRecordInfoFragment_ViewBinding(final PatrolRecordInfoFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so one reference can be cast into the fragment
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.siv_section, "field 'mSivSection' and method 'onViewClicked'");
    target.mSivSection = Utils.castView(view, R.id.siv_section, "field 'mSivSection'", SelectItemView.class);
    sectionClickView = view;
    // All ten listeners call the same onViewClicked, so the fragment must branch on v's id. Adding
    // a clickable view needs a branch there as well as a matching detach in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views use the one-step typed lookup and get no listener, so unbind only nulls
    // them.
    target.mTvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude, "field 'mTvLongitude'", TextView.class);
    target.mTvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_latitude, "field 'mTvLatitude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location_pick, "field 'mIvLocationPick' and method 'onViewClicked'");
    target.mIvLocationPick = Utils.castView(view, R.id.iv_location_pick, "field 'mIvLocationPick'", ImageView.class);
    locationPickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_refresh, "field 'mIvLocationRefresh' and method 'onViewClicked'");
    target.mIvLocationRefresh = Utils.castView(view, R.id.iv_location_refresh, "field 'mIvLocationRefresh'", ImageView.class);
    locationRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    target.mTvStakeNo = Utils.findRequiredViewAsType(source, R.id.tv_stake_no, "field 'mTvStakeNo'", TextView.class);
    target.mTvDisParamsEdit = Utils.findRequiredViewAsType(source, R.id.tv_dis_params_edit, "field 'mTvDisParamsEdit'", MarqueTextView.class);
    target.mEvStakeNo = Utils.findRequiredViewAsType(source, R.id.ev_stake_no, "field 'mEvStakeNo'", PileNoEditView.class);
    target.mLLStakeNo = Utils.findRequiredViewAsType(source, R.id.ll_stake_no, "field 'mLLStakeNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.siv_structure_type, "field 'mSivStructureType' and method 'onViewClicked'");
    target.mSivStructureType = Utils.castView(view, R.id.siv_structure_type, "field 'mSivStructureType'", SelectItemView.class);
    structureTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_structure_name, "field 'mSivStructureName' and method 'onViewClicked'");
    target.mSivStructureName = Utils.castView(view, R.id.siv_structure_name, "field 'mSivStructureName'", SelectItemView.class);
    structureNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_patrol_item, "field 'mSivPatrolItem' and method 'onViewClicked'");
    target.mSivPatrolItem = Utils.castView(view, R.id.siv_patrol_item, "field 'mSivPatrolItem'", SelectItemView.class);
    patrolItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_dis_name, "field 'mSivDisName' and method 'onViewClicked'");
    target.mSivDisName = Utils.castView(view, R.id.siv_dis_name, "field 'mSivDisName'", SelectItemView.class);
    disNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Setting a click listener on this LinearLayout also makes it clickable, so taps anywhere in
    // the row reach onViewClicked, not only taps on a child.
    view = Utils.findRequiredView(source, R.id.ll_dis_attrs, "field 'mLlDisAttrs' and method 'onViewClicked'");
    target.mLlDisAttrs = Utils.castView(view, R.id.ll_dis_attrs, "field 'mLlDisAttrs'", LinearLayout.class);
    disAttrsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Eleven views in a row get no listener, so any state change on these check boxes is handled
    // by the fragment itself, not by this binding.
    target.mLlLane = Utils.findRequiredViewAsType(source, R.id.ll_lane, "field 'mLlLane'", LinearLayout.class);
    target.mLlSide = Utils.findRequiredViewAsType(source, R.id.ll_side, "field 'mLlSide'", LinearLayout.class);
    // These four are bound as AppCompatCheckBox. The cast checks that class, so any other widget
    // under these ids makes binding throw.
    target.rbSideLeft = Utils.findRequiredViewAsType(source, R.id.rb_side_left, "field 'rbSideLeft'", AppCompatCheckBox.class);
    target.rbSideRight = Utils.findRequiredViewAsType(source, R.id.rb_side_right, "field 'rbSideRight'", AppCompatCheckBox.class);
    target.rbMedianStrip = Utils.findRequiredViewAsType(source, R.id.rb_median_strip, "field 'rbMedianStrip'", AppCompatCheckBox.class);
    target.rbSideRoad = Utils.findRequiredViewAsType(source, R.id.rb_side_road, "field 'rbSideRoad'", AppCompatCheckBox.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mCheckboxOvertaking = Utils.findRequiredViewAsType(source, R.id.check_box_overtaking, "field 'mCheckboxOvertaking'", AppCompatCheckBox.class);
    target.mCheckboxLane1 = Utils.findRequiredViewAsType(source, R.id.check_box_lane1, "field 'mCheckboxLane1'", AppCompatCheckBox.class);
    target.mCheckboxLane2 = Utils.findRequiredViewAsType(source, R.id.check_box_lane2, "field 'mCheckboxLane2'", AppCompatCheckBox.class);
    target.mCheckboxEm = Utils.findRequiredViewAsType(source, R.id.check_box_em, "field 'mCheckboxEm'", AppCompatCheckBox.class);
    target.mCheckboxSide = Utils.findRequiredViewAsType(source, R.id.check_box_side, "field 'mCheckboxSide'", AppCompatCheckBox.class);
    // The add and remove icons share onViewClicked with the other rows, so each is told apart only
    // by its view id.
    view = Utils.findRequiredView(source, R.id.iv_stake_no_add, "field 'mIvStakeNoAdd' and method 'onViewClicked'");
    target.mIvStakeNoAdd = Utils.castView(view, R.id.iv_stake_no_add, "field 'mIvStakeNoAdd'", ImageView.class);
    stakeNoAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stake_no_remove, "field 'mIvStakeNoRemove' and method 'onViewClicked'");
    target.mIvStakeNoRemove = Utils.castView(view, R.id.iv_stake_no_remove, "field 'mIvStakeNoRemove'", ImageView.class);
    stakeNoRemoveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two end views must match the fragment's field names exactly, including the
    // capitalization of mLlStakeNoEnd, which differs from mLLStakeNo.
    target.mEvStakeNoEnd = Utils.findRequiredViewAsType(source, R.id.ev_stake_no_end, "field 'mEvStakeNoEnd'", PileNoEditView.class);
    target.mLlStakeNoEnd = Utils.findRequiredViewAsType(source, R.id.ll_stake_no_end, "field 'mLlStakeNoEnd'", LinearLayout.class);
    target.tvTipDisease = Utils.findRequiredViewAsType(source, R.id.tip_disease, "field 'tvTipDisease'", MISTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolRecordInfoFragment target = this.target;
    // this.target is cleared before any other step, so even if a later step throws, the binder
    // already counts as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds these views, so they must not be used until a new
    // binding is made.
    target.mSivSection = null;
    target.mTvLongitude = null;
    target.mTvLatitude = null;
    target.mIvLocationPick = null;
    target.mIvLocationRefresh = null;
    target.mRlLocation = null;
    target.mTvStakeNo = null;
    target.mTvDisParamsEdit = null;
    target.mEvStakeNo = null;
    target.mLLStakeNo = null;
    target.mSivStructureType = null;
    target.mSivStructureName = null;
    target.mSivPatrolItem = null;
    target.mSivDisName = null;
    target.mLlDisAttrs = null;
    target.mLlLane = null;
    target.mLlSide = null;
    target.rbSideLeft = null;
    target.rbSideRight = null;
    target.rbMedianStrip = null;
    target.rbSideRoad = null;
    target.mEtRemark = null;
    target.mCheckboxOvertaking = null;
    target.mCheckboxLane1 = null;
    target.mCheckboxLane2 = null;
    target.mCheckboxEm = null;
    target.mCheckboxSide = null;
    target.mIvStakeNoAdd = null;
    target.mIvStakeNoRemove = null;
    target.mEvStakeNoEnd = null;
    target.mLlStakeNoEnd = null;
    target.tvTipDisease = null;

    // The saved ...ClickView fields are needed here because the fragment's own fields are already
    // null. Removing each listener also drops that view's reference to a listener that captures
    // the fragment.
    sectionClickView.setOnClickListener(null);
    sectionClickView = null;
    locationPickClickView.setOnClickListener(null);
    locationPickClickView = null;
    locationRefreshClickView.setOnClickListener(null);
    locationRefreshClickView = null;
    structureTypeClickView.setOnClickListener(null);
    structureTypeClickView = null;
    structureNameClickView.setOnClickListener(null);
    structureNameClickView = null;
    patrolItemClickView.setOnClickListener(null);
    patrolItemClickView = null;
    disNameClickView.setOnClickListener(null);
    disNameClickView = null;
    disAttrsClickView.setOnClickListener(null);
    disAttrsClickView = null;
    stakeNoAddClickView.setOnClickListener(null);
    stakeNoAddClickView = null;
    // Each saved view is nulled straight after its listener is removed, which leaves this object
    // holding no views once unbind returns.
    stakeNoRemoveClickView.setOnClickListener(null);
    stakeNoRemoveClickView = null;
  }
}
