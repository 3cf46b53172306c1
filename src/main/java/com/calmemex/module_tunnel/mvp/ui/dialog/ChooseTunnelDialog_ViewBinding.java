/*
 * Fills ChooseTunnelDialog's two search boxes and two lists from a view tree and sets those fields
 * back to null on unbind. It has no click handlers to wire.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_tunnel.R;

public class ChooseTunnelDialog_ViewBinding implements Unbinder {
  private ChooseTunnelDialog target;

  @UiThread
  public ChooseTunnelDialog_ViewBinding(ChooseTunnelDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.searchProject = Utils.findRequiredViewAsType(source, R.id.search_project, "field 'searchProject'", MISEditText.class);
    target.searchTunnel = Utils.findRequiredViewAsType(source, R.id.search_tunnel, "field 'searchTunnel'", MISEditText.class);
    target.rvProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rvProjectList'", RecyclerView.class);
    target.rvTunnelList = Utils.findRequiredViewAsType(source, R.id.rv_tunnel_list, "field 'rvTunnelList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTunnelDialog target = this.target;
    // A second unbind throws instead of silently clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchProject = null;
    target.searchTunnel = null;
    target.rvProjectList = null;
    target.rvTunnelList = null;
  }
}
