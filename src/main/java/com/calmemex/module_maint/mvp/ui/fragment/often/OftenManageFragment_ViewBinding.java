/*
 * Binds the views of OftenManageFragment: the constructor looks up rv_content and swipe_content,
 * failing when either is missing or of the wrong type, and routes clicks on btn_release_task to
 * onViewClicked through a debouncing listener. unbind clears those fields and the click listener
 * and can run only once, since a second call throws IllegalStateException.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class OftenManageFragment_ViewBinding implements Unbinder {
  private OftenManageFragment target;

  /**
   * Kept so that unbind can remove the click listener from the release button.
   */
  private View view7f0b00bc;

  @UiThread
  public OftenManageFragment_ViewBinding(final OftenManageFragment target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_release_task, "method 'onViewClicked'");
    view7f0b00bc = view;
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
    OftenManageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvContent = null;
    target.mSwipeContent = null;

    view7f0b00bc.setOnClickListener(null);
    view7f0b00bc = null;
  }
}
