/*
 * Connects PatrolHistoryActivity's list and swipe fields to views found in a source view, and sets
 * both back to null on unbind. The one-argument constructor uses the activity window's decor view
 * as the source. findRequiredViewAsType fails if either id is missing or has a different view
 * type.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class PatrolHistoryActivity_ViewBinding implements Unbinder {
  private PatrolHistoryActivity target;

  @UiThread
  public PatrolHistoryActivity_ViewBinding(PatrolHistoryActivity target) {
    // The decor view is the root of the activity's whole window, so both ids are searched across
    // the full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolHistoryActivity_ViewBinding(PatrolHistoryActivity target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolHistoryActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSwipeContent = null;
  }
}
