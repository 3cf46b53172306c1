/*
 * Wires views from the activity's layout into fields of EleCleanDetailActivity with ButterKnife
 * helpers, and sends clicks on three views to its onViewClicked. The constructor looks up each
 * required view under a root view, casts it and stores it on the target. It keeps the clickable
 * views in its own fields so their listeners can be removed later. unbind undoes this once: it
 * nulls the activity's view fields and detaches every listener it set.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EleCleanDetailActivity_ViewBinding implements Unbinder {
  private EleCleanDetailActivity target;

  private View view7f0b0381;

  private View view7f0b014d;

  private View view7f0b0091;

  @UiThread
  public EleCleanDetailActivity_ViewBinding(EleCleanDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleCleanDetailActivity_ViewBinding(final EleCleanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is of another type,
    // so a layout change surfaces here at bind time.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mCheckCompleteBox = Utils.findRequiredViewAsType(source, R.id.dpt_mark_complete, "field 'mCheckCompleteBox'", AppCompatCheckBox.class);
    target.mllBottomContainer = Utils.findRequiredViewAsType(source, R.id.dpt_mark_complete_container, "field 'mllBottomContainer'", LinearLayout.class);
    target.mllToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'mllToolbarRight'", RelativeLayout.class);
    // This view is both a field and a click source, so it is found once and then cast, and the
    // lookup description names both uses.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mTvToolbarRight' and method 'onViewClicked'");
    target.mTvToolbarRight = Utils.castView(view, R.id.right_text, "field 'mTvToolbarRight'", AppCompatTextView.class);
    view7f0b0381 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no activity field; it is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.dpt_mark_result_complete, "method 'onViewClicked'");
    view7f0b014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f0b0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleCleanDetailActivity target = this.target;
    // A second unbind call throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRvContent = null;
    target.mCheckCompleteBox = null;
    target.mllBottomContainer = null;
    target.mllToolbarRight = null;
    target.mTvToolbarRight = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view7f0b0381.setOnClickListener(null);
    view7f0b0381 = null;
    view7f0b014d.setOnClickListener(null);
    view7f0b014d = null;
    view7f0b0091.setOnClickListener(null);
    view7f0b0091 = null;
  }
}
