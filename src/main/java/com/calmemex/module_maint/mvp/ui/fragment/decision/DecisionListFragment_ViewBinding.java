/*
 * Binds a DecisionListFragment's list and swipe-refresh views by id from the inflated source view,
 * and clears them again on unbind.
 */
package com.calmemex.module_maint.mvp.ui.fragment.decision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class DecisionListFragment_ViewBinding implements Unbinder {
  private DecisionListFragment target;

  @UiThread
  public DecisionListFragment_ViewBinding(DecisionListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the field types must agree.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecisionListFragment target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mSwipeContent = null;
  }
}
