/*
 * Connects DataClearFragment's three view fields and two click handlers to the inflated layout,
 * and undoes that wiring in unbind. The check-all and confirm-clear buttons both forward to
 * onViewClicked, so the fragment tells them apart by view id.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class DataClearFragment_ViewBinding implements Unbinder {
  private DataClearFragment target;

  private View view7a4;

  private View view735;

  @UiThread
  public DataClearFragment_ViewBinding(final DataClearFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_all, "field 'mCheckAll' and method 'onViewClicked'");
    target.mCheckAll = Utils.castView(view, R.id.check_all, "field 'mCheckAll'", Button.class);
    view7a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvTestData = Utils.findRequiredViewAsType(source, R.id.rv_test_data, "field 'mRvTestData'", RecyclerView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    // The confirm button has no field on the fragment, so this stored reference is the only way
    // unbind can remove its listener. That is also why its description names only the method.
    view = Utils.findRequiredView(source, R.id.clear_sure, "method 'onViewClicked'");
    view735 = view;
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
    DataClearFragment target = this.target;
    // A second unbind throws here because target was already cleared. The fields are nulled before
    // the two listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckAll = null;
    target.mRvTestData = null;
    target.mSwipeContainer = null;

    view7a4.setOnClickListener(null);
    view7a4 = null;
    view735.setOnClickListener(null);
    view735 = null;
  }
}
