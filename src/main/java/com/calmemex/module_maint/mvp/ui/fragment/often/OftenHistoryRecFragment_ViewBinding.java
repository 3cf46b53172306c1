/*
 * Binds the fragment's view fields to views in the inflated layout and sends taps on five views to
 * onViewClicked. The constructor looks up each view by id, sets the matching field and keeps each
 * clickable view in its own field. unbind clears those fields and listeners in reverse and may run
 * only once per binding.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class OftenHistoryRecFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private OftenHistoryRecFragment target;

  /**
   * Each of these five fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131427472;

  private View view2131428247;

  private View view2131428241;

  private View view2131428236;

  private View view2131427483;

  @UiThread
  public OftenHistoryRecFragment_ViewBinding(final OftenHistoryRecFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
    // missing from the layout, so every bound view must exist in ma_fragment_often_history_rec.
    target.mBottomButtonPanel = Utils.findRequiredViewAsType(source, R.id.bottom_button_panel, "field 'mBottomButtonPanel'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_condition, "field 'mBtnCondition' and method 'onViewClicked'");
    target.mBtnCondition = Utils.castView(view, R.id.btn_condition, "field 'mBtnCondition'", AppCompatButton.class);
    view2131427472 = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, before the target
    // sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_part, "field 'mRlPart' and method 'onViewClicked'");
    target.mRlPart = Utils.castView(view, R.id.rl_part, "field 'mRlPart'", RelativeLayout.class);
    view2131428247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'mTvPart'", TextView.class);
    target.mTvCheckItem = Utils.findRequiredViewAsType(source, R.id.tv_check_item, "field 'mTvCheckItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_distance, "field 'mRlDistance' and method 'onViewClicked'");
    target.mRlDistance = Utils.castView(view, R.id.rl_distance, "field 'mRlDistance'", RelativeLayout.class);
    view2131428241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mVerticalLine02 = Utils.findRequiredView(source, R.id.vertical_line02, "field 'mVerticalLine02'");
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
    // The check-item row and the gather button get click listeners only, with no field on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rl_check_item, "method 'onViewClicked'");
    view2131428236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dis_gather, "method 'onViewClicked'");
    view2131427483 = view;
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
    OftenHistoryRecFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer keeps views of the released layout.
    target.mBottomButtonPanel = null;
    target.mBtnCondition = null;
    target.mRlPart = null;
    target.mTvPart = null;
    target.mTvCheckItem = null;
    target.mRlDistance = null;
    target.mTvDistance = null;
    target.mVerticalLine02 = null;
    target.mRvContent = null;
    target.mSwipeContent = null;

    // Listeners are detached from the stored views before the references are dropped.
    view2131427472.setOnClickListener(null);
    view2131427472 = null;
    view2131428247.setOnClickListener(null);
    view2131428247 = null;
    view2131428241.setOnClickListener(null);
    view2131428241 = null;
    view2131428236.setOnClickListener(null);
    view2131428236 = null;
    view2131427483.setOnClickListener(null);
    view2131427483 = null;
  }
}
