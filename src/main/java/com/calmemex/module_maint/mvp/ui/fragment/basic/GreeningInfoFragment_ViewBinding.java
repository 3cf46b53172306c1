/*
 * Binds GreeningInfoFragment's four view fields to the inflated layout and wires the direction row
 * to onViewClicked. The direction row is looked up as a plain view, so its listener can be
 * attached and the view kept for unbind. The stake fields and the remark are looked up directly
 * with their widget types. unbind nulls the four fields and detaches the listener, and it may run
 * only once.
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

public class GreeningInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which makes any later unbind throw.
   */
  private GreeningInfoFragment target;

  /**
   * The direction row, kept only so that unbind can remove its click listener.
   */
  private View view2131427669;

  /**
   * Any missing id or mismatched widget class throws during lookup, so the layout must contain all
   * four views with the expected types.
   */
  @UiThread
  public GreeningInfoFragment_ViewBinding(final GreeningInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.siv_stake_direction, "field 'mSivStakeDirection' and method 'onViewClicked'");
    target.mSivStakeDirection = Utils.castView(view, R.id.siv_stake_direction, "field 'mSivStakeDirection'", SelectItemView.class);
    view2131427669 = view;
    // The debounced listener ignores a tap that lands right after another one before it calls
    // onViewClicked.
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
    GreeningInfoFragment target = this.target;
    // A second call finds target already null and throws instead of touching fields that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSivStakeDirection = null;
    target.mPeStartStakeNo = null;
    target.mPeEndStakeNo = null;
    target.mSivRemark = null;

    // Detaching the listener drops its reference to the fragment, and then the kept view is
    // released.
    view2131427669.setOnClickListener(null);
    view2131427669 = null;
  }
}
