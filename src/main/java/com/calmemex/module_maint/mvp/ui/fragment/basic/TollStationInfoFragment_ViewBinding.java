/*
 * ButterKnife binding for TollStationInfoFragment. The constructor finds each view the fragment
 * declares with @BindView in the inflated layout, casts it to the field's type and assigns it. It
 * also routes clicks on the ramp-type row to onViewClicked. unbind later clears those fields and
 * removes that click listener.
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

public class TollStationInfoFragment_ViewBinding implements Unbinder {
  private TollStationInfoFragment target;

  /**
   * Kept so unbind can remove the click listener that the constructor set on the ramp-type row.
   */
  private View view2131428439;

  @UiThread
  public TollStationInfoFragment_ViewBinding(final TollStationInfoFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is missing from
    // the layout, so a renamed id fails at binding rather than at first use.
    target.mPeStakeNo = Utils.findRequiredViewAsType(source, R.id.pe_stake_no, "field 'mPeStakeNo'", PileNoEditView.class);
    target.mSivRampCount = Utils.findRequiredViewAsType(source, R.id.siv_ramp_count, "field 'mSivRampCount'", SelectItemView.class);
    view = Utils.findRequiredView(source, R.id.siv_ramp_type, "field 'mSivRampType' and method 'onViewClicked'");
    // The ramp-type view is found once and then cast, because the same view both fills the field
    // and gets the click listener.
    target.mSivRampType = Utils.castView(view, R.id.siv_ramp_type, "field 'mSivRampType'", SelectItemView.class);
    view2131428439 = view;
    // ButterKnife's debouncing listener drops repeat clicks until the main looper runs again, so a
    // double tap opens the picker dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSivRampLength = Utils.findRequiredViewAsType(source, R.id.siv_ramp_length, "field 'mSivRampLength'", SelectItemView.class);
    target.mSivRampCode = Utils.findRequiredViewAsType(source, R.id.siv_ramp_code, "field 'mSivRampCode'", SelectItemView.class);
    target.mSivRemark = Utils.findRequiredViewAsType(source, R.id.siv_remark, "field 'mSivRemark'", MISEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TollStationInfoFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeStakeNo = null;
    target.mSivRampCount = null;
    target.mSivRampType = null;
    target.mSivRampLength = null;
    target.mSivRampCode = null;
    target.mSivRemark = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    view2131428439.setOnClickListener(null);
    view2131428439 = null;
  }
}
