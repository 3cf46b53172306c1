/*
 * Binds rv_content and swipe_content into OftenTaskFragment, failing when either view is missing
 * or of the wrong type; no click listeners are bound here. unbind sets both fields and the stored
 * target to null, so a second call finds no target and throws IllegalStateException.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class OftenTaskFragment_ViewBinding implements Unbinder {
  private OftenTaskFragment target;

  @UiThread
  public OftenTaskFragment_ViewBinding(OftenTaskFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'mSwipeContent'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OftenTaskFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvContent = null;
    target.mSwipeContent = null;
  }
}
