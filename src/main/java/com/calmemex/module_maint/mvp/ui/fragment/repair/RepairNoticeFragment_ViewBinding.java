/*
 * Connects RepairNoticeFragment's annotated fields to views in its inflated layout and sends
 * clicks on four views to the fragment's two click handlers. The constructor looks up each view by
 * id, failing if one is missing, and keeps the four clickable views in fields so that unbind can
 * detach their listeners. unbind clears the fields and listeners, and it works only once.
 */
package com.calmemex.module_maint.mvp.ui.fragment.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairNoticeFragment_ViewBinding implements Unbinder {
  private RepairNoticeFragment target;

  /**
   * Holds the release button so unbind can remove its listener; the next three fields do the same
   * for cancel and the two tips.
   */
  private View view2131427516;

  private View view2131427465;

  private View view2131428245;

  private View view2131428249;

  @UiThread
  public RepairNoticeFragment_ViewBinding(final RepairNoticeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mLeftTip = Utils.findRequiredViewAsType(source, R.id.tv_left_tip, "field 'mLeftTip'", MISTextView.class);
    target.mRightTip = Utils.findRequiredViewAsType(source, R.id.tv_right_tip, "field 'mRightTip'", MISTextView.class);
    // The release and cancel buttons both go to onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_release_task, "method 'onViewClicked'");
    view2131427516 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131427465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two tips both go to onClick, which also branches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_left_tip, "method 'onClick'");
    view2131428245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_tip, "method 'onClick'");
    view2131428249 = view;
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
    RepairNoticeFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound fields so the fragment no longer references the destroyed views.
    target.mRvContent = null;
    target.mBottom = null;
    target.mSmartRefresh = null;
    target.mLeftTip = null;
    target.mRightTip = null;

    // Removes each listener so the views no longer reference the fragment through the anonymous
    // listeners.
    view2131427516.setOnClickListener(null);
    view2131427516 = null;
    view2131427465.setOnClickListener(null);
    view2131427465 = null;
    view2131428245.setOnClickListener(null);
    view2131428245 = null;
    view2131428249.setOnClickListener(null);
    view2131428249 = null;
  }
}
