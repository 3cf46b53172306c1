/*
 * Connects a DataClearFragment to its layout. The constructor looks up the check-all button, the
 * test data list and the swipe container under source, and stores them in the fragment's fields.
 * It also sends clicks on the check-all and confirm-clear views to onViewClicked. unbind undoes
 * all of this, and it may run only once.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;

public class DataClearFragment_ViewBinding implements Unbinder {
  private DataClearFragment target;

  private View checkAllView;

  private View clearSureView;

  @UiThread
  public DataClearFragment_ViewBinding(final DataClearFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and the description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.check_all, "field 'mCheckAll' and method 'onViewClicked'");
    target.mCheckAll = Utils.castView(view, R.id.check_all, "field 'mCheckAll'", Button.class);
    // The view is kept here so that unbind can detach its listener. The clear_sure view has no
    // fragment field, so this class is the only holder of it.
    checkAllView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvTestData = Utils.findRequiredViewAsType(source, R.id.rv_test_data, "field 'mRvTestData'", RecyclerView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_sure, "method 'onViewClicked'");
    clearSureView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.mCheckAll = null;
    target.mRvTestData = null;
    target.mSwipeContainer = null;

    checkAllView.setOnClickListener(null);
    checkAllView = null;
    clearSureView.setOnClickListener(null);
    clearSureView = null;
  }
}
