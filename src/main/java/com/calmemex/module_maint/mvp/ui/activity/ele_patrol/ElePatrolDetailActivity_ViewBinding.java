/*
 * Binds views from an ElePatrolDetailActivity layout to the activity's fields and sends clicks on
 * three views to the activity's single onViewClicked handler: the confirm button, the toolbar's
 * right text and the mark-result-complete view. The constructor looks up each view under a root
 * view and fails if a required view is missing. It keeps the three clickable views in fields so
 * that unbind can detach their listeners. unbind clears the target's fields and those listeners,
 * and it may run only once per binding.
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

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElePatrolDetailActivity_ViewBinding implements Unbinder {
  private ElePatrolDetailActivity target;

  private View view2131428124;

  private View view2131428364;

  private View view2131428250;

  @UiThread
  public ElePatrolDetailActivity_ViewBinding(ElePatrolDetailActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElePatrolDetailActivity_ViewBinding(final ElePatrolDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text only names the field in that error.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mCheckCompleteBox = Utils.findRequiredViewAsType(source, R.id.dpt_mark_complete, "field 'mCheckCompleteBox'", AppCompatCheckBox.class);
    target.mllBottomContainer = Utils.findRequiredViewAsType(source, R.id.dpt_mark_complete_container, "field 'mllBottomContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", MISButton.class);
    // Kept so that unbind can remove this listener, because clearing the target's field alone
    // would leave the listener attached.
    view2131428124 = view;
    // The debouncing listener filters rapid repeated clicks before it calls doClick, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mllToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'mllToolbarRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mTvToolbarRight' and method 'onViewClicked'");
    target.mTvToolbarRight = Utils.castView(view, R.id.right_text, "field 'mTvToolbarRight'", AppCompatTextView.class);
    view2131428364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.dpt_mark_result_complete, "method 'onViewClicked'");
    view2131428250 = view;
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
    ElePatrolDetailActivity target = this.target;
    // target is set to null just below, so a second unbind throws here instead of dereferencing
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRvContent = null;
    target.mCheckCompleteBox = null;
    target.mllBottomContainer = null;
    target.mBtnConfirm = null;
    target.mllToolbarRight = null;
    target.mTvToolbarRight = null;

    // The listeners are removed before the references are dropped, so the anonymous listener
    // classes stop holding the activity.
    view2131428124.setOnClickListener(null);
    view2131428124 = null;
    view2131428364.setOnClickListener(null);
    view2131428364 = null;
    view2131428250.setOnClickListener(null);
    view2131428250 = null;
  }
}
