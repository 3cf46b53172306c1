/*
 * ButterKnife binding for TrafficSafetyInfoFragment. The constructor finds the direction row, both
 * stake-number views and the remark view in the inflated layout, casts each to its field's type
 * and assigns it. Clicks on the direction row are sent to onViewClicked. unbind nulls the fields
 * and removes that listener.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;

public class TrafficSafetyInfoFragment_ViewBinding implements Unbinder {
  private TrafficSafetyInfoFragment target;

  /**
   * Keeps the direction row so unbind can detach its click listener.
   */
  private View view2131428450;

  @UiThread
  public TrafficSafetyInfoFragment_ViewBinding(final TrafficSafetyInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, this throws IllegalStateException naming both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.siv_stake_direction, "field 'mSivStakeDirection' and method 'onViewClicked'");
    target.mSivStakeDirection = Utils.castView(view, R.id.siv_stake_direction, "field 'mSivStakeDirection'", SelectItemView.class);
    view2131428450 = view;
    // The debouncing listener ignores further clicks until the main looper runs again, so a quick
    // double tap opens one direction dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mPeStartStakeNo = Utils.findRequiredViewAsType(source, R.id.pe_start_stake_no, "field 'mPeStartStakeNo'", PileNoEditView.class);
    target.mPeEndStakeNo = Utils.findRequiredViewAsType(source, R.id.pe_end_stake_no, "field 'mPeEndStakeNo'", PileNoEditView.class);
    target.mSivRemark = Utils.findRequiredViewAsType(source, R.id.siv_remark, "field 'mSivRemark'", MISEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficSafetyInfoFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSivStakeDirection = null;
    target.mPeStartStakeNo = null;
    target.mPeEndStakeNo = null;
    target.mSivRemark = null;

    // Clearing the listener releases the view's reference to the fragment through the anonymous
    // listener.
    view2131428450.setOnClickListener(null);
    view2131428450 = null;
  }
}
