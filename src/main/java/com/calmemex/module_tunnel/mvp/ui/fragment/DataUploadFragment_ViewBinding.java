/*
 * Connects DataUploadFragment to its inflated layout: the constructor finds each required view by
 * id, assigns it to the matching fragment field and wires the upload button to onViewClicked.
 * unbind reverses this by clearing the fields and the button listener, and it may run only once.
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

public class DataUploadFragment_ViewBinding implements Unbinder {
  private DataUploadFragment target;

  private View btnUpdate;

  @UiThread
  public DataUploadFragment_ViewBinding(final DataUploadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", MISEditText.class);
    target.rvTunnelList = Utils.findRequiredViewAsType(source, R.id.rv_tunnel_list, "field 'rvTunnelList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.checkItemAll = Utils.findRequiredViewAsType(source, R.id.check_item_all, "field 'checkItemAll'", CheckBox.class);
    btnUpdate = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks until the main thread clears its flag, so a fast
    // double tap reaches onViewClicked once.
    btnUpdate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataUploadFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProjectList = null;
    target.etSearch = null;
    target.rvTunnelList = null;
    target.swipeRefreshLayout = null;
    target.checkItemAll = null;

    btnUpdate.setOnClickListener(null);
    btnUpdate = null;
  }
}
