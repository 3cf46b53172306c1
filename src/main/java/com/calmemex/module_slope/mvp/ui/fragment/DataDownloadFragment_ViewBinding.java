/*
 * Binds DataDownloadFragment's five view fields to its layout and sends download-button clicks to
 * onViewClicked; unbind undoes both.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_slope.R;

public class DataDownloadFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws instead of touching views that were already
   * released.
   */
  private DataDownloadFragment target;

  private View btnDownloadView;

  @UiThread
  public DataDownloadFragment_ViewBinding(final DataDownloadFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message. The fragment's initData uses all five without checks, so these
    // lookups must succeed.
    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rv_item_list, "field 'rvItemList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.checkItemAll = Utils.findRequiredViewAsType(source, R.id.check_item_all, "field 'checkItemAll'", CheckBox.class);
    View view;
    // The button has no field; its view is kept here only so unbind can remove the listener. The
    // debouncing listener drops a quick second tap, so a double tap calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectList = null;
    target.etSearch = null;
    target.rvItemList = null;
    target.swipeRefreshLayout = null;
    target.checkItemAll = null;

    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
