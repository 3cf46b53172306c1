/*
 * Connects HomeFragment's ButterKnife fields and click handler to its inflated layout. The
 * constructor looks up the refresh layout and both RecyclerViews by id, failing if one is missing
 * or of the wrong type. It routes menu_top_manager clicks to onClick through a debouncing
 * listener. unbind clears those fields and the listener and may run only once; a second call
 * throws IllegalStateException.
 */
package com.calmemex.module_entrance.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_entrance.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Keeps the clickable view so unbind can detach its listener.
   */
  private View view2131427730;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvHomeMenu = Utils.findRequiredViewAsType(source, R.id.rv_home_menu, "field 'mRvHomeMenu'", RecyclerView.class);
    target.mRvMenuTopItem = Utils.findRequiredViewAsType(source, R.id.menu_top_item, "field 'mRvMenuTopItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_top_manager, "method 'onClick'");
    view2131427730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRvHomeMenu = null;
    target.mRvMenuTopItem = null;

    view2131427730.setOnClickListener(null);
    view2131427730 = null;
  }
}
