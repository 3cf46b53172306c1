/*
 * Connects the activity to its layout views. It looks up the list, refresh layout and two tip
 * labels and stores them in the activity's bound fields. It also attaches debounced click
 * listeners on the two tip containers that forward to the activity's onClick. unbind reverses all
 * of this once and clears its own reference to the activity.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuildRecordSingleDiseaseActivity_ViewBinding implements Unbinder {
  private BuildRecordSingleDiseaseActivity target;

  private View rlLeftTipView;
  private View rlRightTipView;

  @UiThread
  public BuildRecordSingleDiseaseActivity_ViewBinding(BuildRecordSingleDiseaseActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildRecordSingleDiseaseActivity_ViewBinding(final BuildRecordSingleDiseaseActivity target,
                                           View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is missing or the view has another type,
    // naming the field in the message.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mLeftTip = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'mLeftTip'", MISTextView.class);
    target.mRightTip = Utils.findRequiredViewAsType(source, R.id.tv_right_tip, "field 'mRightTip'", MISTextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.rl_left_tip, "method 'onClick'");
    rlLeftTipView = view;
    // The debouncing listener drops taps that arrive in quick succession before onClick receives
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_tip, "method 'onClick'");
    rlRightTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildRecordSingleDiseaseActivity target = this.target;
    // A second unbind call fails here instead of silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.mLeftTip = null;
    target.mRightTip = null;

    // Listeners are removed because they reference the activity and would otherwise keep it
    // reachable through the views.
    rlLeftTipView.setOnClickListener(null);
    rlLeftTipView = null;
    rlRightTipView.setOnClickListener(null);
    rlRightTipView = null;
  }
}
