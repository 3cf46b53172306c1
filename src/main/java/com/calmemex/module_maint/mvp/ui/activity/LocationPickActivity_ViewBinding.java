/*
 * Connects the locate-myself icon and the commit button to LocationPickActivity.onViewClicked
 * through debouncing click listeners. It keeps both views so that unbind can detach them.
 * Construction looks both views up under a root view. unbind clears the target and both listeners,
 * and it may run only once.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class LocationPickActivity_ViewBinding implements Unbinder {
  private LocationPickActivity target;

  private View view7f0b0211;

  private View view7f0b008e;

  @UiThread
  public LocationPickActivity_ViewBinding(LocationPickActivity target) {
    // Uses the window's decor view as the root, so both ids must exist in the activity's layout;
    // findRequiredView fails if either is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationPickActivity_ViewBinding(final LocationPickActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_location_myself, "method 'onViewClicked'");
    view7f0b0211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    view7f0b008e = view;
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
    // target is cleared first, so a second unbind call throws here. Removing both listeners means
    // the views no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b0211.setOnClickListener(null);
    view7f0b0211 = null;
    view7f0b008e.setOnClickListener(null);
    view7f0b008e = null;
  }
}
