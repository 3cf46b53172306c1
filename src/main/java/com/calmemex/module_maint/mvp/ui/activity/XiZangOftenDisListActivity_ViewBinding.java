/*
 * Finds the activity's bound views by id, stores them in the annotated fields, and connects every
 * click target to onViewClicked. unbind later clears all of this again. Each required lookup
 * throws when its id is absent, and the error message names the field or method that needed it.
 * The five click views are kept in fields so unbind can detach their listeners and release the
 * activity.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class XiZangOftenDisListActivity_ViewBinding implements Unbinder {
  private XiZangOftenDisListActivity target;

  private View rlPartClickView;

  private View rlDistanceClickView;

  private View rlCheckItemClickView;

  private View btnDisGatherClickView;

  private View btnConditionClickView;

  @UiThread
  public XiZangOftenDisListActivity_ViewBinding(XiZangOftenDisListActivity target) {
    // With only the activity given, views are searched in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiZangOftenDisListActivity_ViewBinding(final XiZangOftenDisListActivity target,
      View source) {
    this.target = target;

    View view;
    // rl_part is both a field and a click target, so the view is looked up once, cast for the
    // field, then given the listener.
    view = Utils.findRequiredView(source, R.id.rl_part, "field 'mRlPart' and method 'onViewClicked'");
    target.mRlPart = Utils.castView(view, R.id.rl_part, "field 'mRlPart'", RelativeLayout.class);
    rlPartClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that closely follows another. The
    // activity's ClickFilter adds its own check on top of this.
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
    rlDistanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    // No cast is needed, because the field is a plain View.
    target.mVerticalLine02 = Utils.findRequiredView(source, R.id.vertical_line02, "field 'mVerticalLine02'");
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
    // rl_check_item, btn_dis_gather and btn_condition are only click targets, so no field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.rl_check_item, "method 'onViewClicked'");
    rlCheckItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dis_gather, "method 'onViewClicked'");
    btnDisGatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_condition, "method 'onViewClicked'");
    btnConditionClickView = view;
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
    XiZangOftenDisListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlPart = null;
    target.mTvPart = null;
    target.mTvCheckItem = null;
    target.mRlDistance = null;
    target.mTvDistance = null;
    target.mVerticalLine02 = null;
    target.mRvContent = null;
    target.mSwipeContent = null;

    // Removing the listeners drops their references to the activity through target.
    rlPartClickView.setOnClickListener(null);
    rlPartClickView = null;
    rlDistanceClickView.setOnClickListener(null);
    rlDistanceClickView = null;
    rlCheckItemClickView.setOnClickListener(null);
    rlCheckItemClickView = null;
    btnDisGatherClickView.setOnClickListener(null);
    btnDisGatherClickView = null;
    btnConditionClickView.setOnClickListener(null);
    btnConditionClickView = null;
  }
}
