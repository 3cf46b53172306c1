/*
 * Connects DataDownloadFragment to its inflated layout. The constructor looks up the two lists,
 * search box, refresh layout and select-all box, assigns them to the fragment's fields, and routes
 * download-button clicks to onViewClicked. unbind reverses this: it nulls those fields, removes
 * the click listener and drops the target. Each view lookup throws if its id is missing or of the
 * wrong type.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_tunnel.R;

public class DataDownloadFragment_ViewBinding implements Unbinder {
  private DataDownloadFragment target;

  /**
   * The button is kept so unbind can detach its listener, since the fragment holds no field for
   * it.
   */
  private View btnDownload;

  @UiThread
  public DataDownloadFragment_ViewBinding(final DataDownloadFragment target, View source) {
    this.target = target;

    View view;
    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", MISEditText.class);
    target.rvTunnelList = Utils.findRequiredViewAsType(source, R.id.rv_tunnel_list, "field 'rvTunnelList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.checkItemAll = Utils.findRequiredViewAsType(source, R.id.check_item_all, "field 'checkItemAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onViewClicked'");
    btnDownload = view;
    // The debouncing listener keeps rapid repeated taps from reaching onViewClicked, so one burst
    // starts one download request.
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
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectList = null;
    target.etSearch = null;
    target.rvTunnelList = null;
    target.swipeRefreshLayout = null;
    target.checkItemAll = null;

    btnDownload.setOnClickListener(null);
    btnDownload = null;
  }
}
