/*
 * Connects a PatrolTaskListFragment to its layout: the constructor finds the list, the refresh
 * layout and the release button in the given view and wires the button to onViewClicked, and
 * unbind clears all of it. A lookup throws when a required view is missing or has another type,
 * naming the field in its message.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatrolTaskListFragment_ViewBinding implements Unbinder {
  private PatrolTaskListFragment target;

  /**
   * Holds the release button so that unbind can detach its listener.
   */
  private View view2131427516;

  @UiThread
  public PatrolTaskListFragment_ViewBinding(final PatrolTaskListFragment target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSwipeContent'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_release_task, "field 'mBtnReleaseTask' and method 'onViewClicked'");
    target.mBtnReleaseTask = Utils.castView(view, R.id.btn_release_task, "field 'mBtnReleaseTask'", AppCompatButton.class);
    view2131427516 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, on top of the
    // fragment's own ClickFilter check.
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
    PatrolTaskListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSwipeContent = null;
    target.mBtnReleaseTask = null;

    view2131427516.setOnClickListener(null);
    view2131427516 = null;
  }
}
