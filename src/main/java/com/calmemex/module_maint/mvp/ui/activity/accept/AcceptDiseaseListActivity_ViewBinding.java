/*
 * Connects an AcceptDiseaseListActivity to its layout. The constructor fills the list, refresh
 * layout and three tip text fields by id, and routes taps on the three tip containers to the
 * activity's onClick through debouncing listeners. The container views are held here only so
 * unbind can detach their listeners. unbind clears everything once and throws if it is called
 * again.
 */
package com.calmemex.module_maint.mvp.ui.activity.accept;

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

public class AcceptDiseaseListActivity_ViewBinding implements Unbinder {
  private AcceptDiseaseListActivity target;

  private View viewRlLeftTip;

  private View viewRlCenterTip;

  private View viewRlRightTip;

  @UiThread
  public AcceptDiseaseListActivity_ViewBinding(AcceptDiseaseListActivity target) {
    // Searches the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptDiseaseListActivity_ViewBinding(final AcceptDiseaseListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mLeftTip = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'mLeftTip'", MISTextView.class);
    target.mCenterTip = Utils.findRequiredViewAsType(source, R.id.tv_center_tip, "field 'mCenterTip'", MISTextView.class);
    target.mRightTip = Utils.findRequiredViewAsType(source, R.id.tv_right_tip, "field 'mRightTip'", MISTextView.class);
    // All three containers share onClick, which branches on the view id; the listeners sit on the
    // rl_ ids, while the text fields bound above use the tv_ ids.
    view = Utils.findRequiredView(source, R.id.rl_left_tip, "method 'onClick'");
    viewRlLeftTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_center_tip, "method 'onClick'");
    viewRlCenterTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_tip, "method 'onClick'");
    viewRlRightTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptDiseaseListActivity target = this.target;
    // target doubles as the bound flag, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSmartRefresh = null;
    target.mLeftTip = null;
    target.mCenterTip = null;
    target.mRightTip = null;

    // Detaching the listeners releases their captured reference to the activity.
    viewRlLeftTip.setOnClickListener(null);
    viewRlLeftTip = null;
    viewRlCenterTip.setOnClickListener(null);
    viewRlCenterTip = null;
    viewRlRightTip.setOnClickListener(null);
    viewRlRightTip = null;
  }
}
