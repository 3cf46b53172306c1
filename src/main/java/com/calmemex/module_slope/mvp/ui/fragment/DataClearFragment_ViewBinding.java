/*
 * Wires a DataClearFragment to its inflated layout. The constructor looks up the recycler view and
 * the swipe container into the fragment's fields and routes clicks on two buttons to one handler,
 * and unbind reverses each of those steps. The binding keeps the clicked views itself so it can
 * detach their listeners later.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class DataClearFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind nulls it; that null is how a repeated unbind is detected and
   * rejected with an exception.
   */
  private DataClearFragment target;

  private View clearSureView;

  private View checkAllView;

  @UiThread
  public DataClearFragment_ViewBinding(final DataClearFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    View view;
    // Both clear_sure and check_all call the same onViewClicked with the tapped view, so the
    // fragment must tell the two buttons apart by that view's id.
    view = Utils.findRequiredView(source, R.id.clear_sure, "method 'onViewClicked'");
    clearSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_all, "method 'onViewClicked'");
    checkAllView = view;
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
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;

    clearSureView.setOnClickListener(null);
    clearSureView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
  }
}
