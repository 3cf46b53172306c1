/*
 * Connects FixedPointEditActivity's annotated view fields to views found by id under a root view
 * and sends clicks to its onViewClicked method. Seven views are clickable; each gets a debouncing
 * listener, and each view is also kept in a field so unbind can detach it. The other five views
 * are only looked up and cast. The lookup fails as soon as a required id is missing or has the
 * wrong type. unbind reverses everything by nulling the activity's fields and listeners, and it
 * may run only once per binding.
 */
package com.calmemex.module_maint.mvp.ui.activity.fixed_point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;

public class FixedPointEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FixedPointEditActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View sivRouteView;
  private View sivSectionView;
  private View ivLocationRefreshView;
  private View ivLocationPickView;
  private View sivStructureTypeView;
  private View sivStructureNameView;
  private View btnCommitView;

  @UiThread
  public FixedPointEditActivity_ViewBinding(FixedPointEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixedPointEditActivity_ViewBinding(final FixedPointEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, and
    // castView throws when the view is not a SelectItemView.
    view = Utils.findRequiredView(source, R.id.siv_route, "field 'mSivRoute' and method 'onViewClicked'");
    target.mSivRoute = Utils.castView(view, R.id.siv_route, "field 'mSivRoute'", SelectItemView.class);
    sivRouteView = view;
    // The debouncing listener drops a click that arrives while an earlier one in the same
    // main-thread frame is still pending, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_section, "field 'mSivSection' and method 'onViewClicked'");
    target.mSivSection = Utils.castView(view, R.id.siv_section, "field 'mSivSection'", SelectItemView.class);
    sivSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one step and are not kept
    // for unbind.
    target.mRgDirection = Utils.findRequiredViewAsType(source, R.id.rg_direction, "field 'mRgDirection'", RadioGroup.class);
    target.mEtLongitude = Utils.findRequiredViewAsType(source, R.id.et_longitude, "field 'mEtLongitude'", AppCompatEditText.class);
    target.mEtLatitude = Utils.findRequiredViewAsType(source, R.id.et_latitude, "field 'mEtLatitude'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location_refresh, "field 'mIvLocationRefresh' and method 'onViewClicked'");
    target.mIvLocationRefresh = Utils.castView(view, R.id.iv_location_refresh, "field 'mIvLocationRefresh'", AppCompatImageView.class);
    ivLocationRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location_pick, "field 'mIvLocationPick' and method 'onViewClicked'");
    target.mIvLocationPick = Utils.castView(view, R.id.iv_location_pick, "field 'mIvLocationPick'", AppCompatImageView.class);
    ivLocationPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvStakeNo = Utils.findRequiredViewAsType(source, R.id.ev_stake_no, "field 'mEvStakeNo'", PileNoEditView.class);
    view = Utils.findRequiredView(source, R.id.siv_structure_type, "field 'mSivStructureType' and method 'onViewClicked'");
    target.mSivStructureType = Utils.castView(view, R.id.siv_structure_type, "field 'mSivStructureType'", SelectItemView.class);
    sivStructureTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_structure_name, "field 'mSivStructureName' and method 'onViewClicked'");
    target.mSivStructureName = Utils.castView(view, R.id.siv_structure_name, "field 'mSivStructureName'", SelectItemView.class);
    sivStructureNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button uses the same path, so saving is also protected against double taps.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedPointEditActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that are being destroyed.
    target.mSivRoute = null;
    target.mSivSection = null;
    target.mRgDirection = null;
    target.mEtLongitude = null;
    target.mEtLatitude = null;
    target.mIvLocationRefresh = null;
    target.mIvLocationPick = null;
    target.mEvStakeNo = null;
    target.mSivStructureType = null;
    target.mSivStructureName = null;
    target.mBtnCommit = null;
    target.mEtRemark = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable after unbinding.
    sivRouteView.setOnClickListener(null);
    sivRouteView = null;
    sivSectionView.setOnClickListener(null);
    sivSectionView = null;
    ivLocationRefreshView.setOnClickListener(null);
    ivLocationRefreshView = null;
    ivLocationPickView.setOnClickListener(null);
    ivLocationPickView = null;
    sivStructureTypeView.setOnClickListener(null);
    sivStructureTypeView = null;
    sivStructureNameView.setOnClickListener(null);
    sivStructureNameView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
