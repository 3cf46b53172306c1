/*
 * Connects a PatrolTaskManageFragment to its inflated layout. The constructor finds the
 * RecyclerView and SmartRefreshLayout by id and writes them into the fragment's fields. It also
 * sends clicks on the release-task button to the fragment's onViewClicked through a debouncing
 * listener. unbind undoes all of this.
 */
package com.calmemex.module_maint.mvp.ui.fragment.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatrolTaskManageFragment_ViewBinding implements Unbinder {
  private PatrolTaskManageFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the fragment has no field for this
   * button.
   */
  private View btnReleaseTask;

  @UiThread
  public PatrolTaskManageFragment_ViewBinding(final PatrolTaskManageFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSwipeContent'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_release_task, "method 'onViewClicked'");
    btnReleaseTask = view;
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
    PatrolTaskManageFragment target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSwipeContent = null;

    btnReleaseTask.setOnClickListener(null);
    btnReleaseTask = null;
  }
}
