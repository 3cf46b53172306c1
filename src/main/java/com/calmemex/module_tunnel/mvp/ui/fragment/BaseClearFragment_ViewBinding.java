/*
 * Connects BaseClearFragment's layout to its fields and click handler. The constructor finds the
 * list and swipe views by id and assigns them, then sends clicks on the confirm and select-all
 * buttons to onViewClicked. unbind undoes all of that.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_tunnel.R;

public class BaseClearFragment_ViewBinding implements Unbinder {
  private BaseClearFragment target;

  /**
   * The button views are kept so unbind can remove their listeners.
   */
  private View view2131427535;

  private View view2131427516;

  @UiThread
  public BaseClearFragment_ViewBinding(final BaseClearFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout or is of the wrong type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_test_data, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_sure, "method 'onViewClicked'");
    view2131427535 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has
    // finished being posted, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_all, "method 'onViewClicked'");
    view2131427516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseClearFragment target = this.target;
    // Clearing the target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;

    // The listeners are removed so the views no longer hold the fragment through them.
    view2131427535.setOnClickListener(null);
    view2131427535 = null;
    view2131427516.setOnClickListener(null);
    view2131427516 = null;
  }
}
