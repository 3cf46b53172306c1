/*
 * Connects BaseInfoFragment to its layout. The constructor finds each view by id, stores it in the
 * fragment's fields and attaches debounced click listeners that call the fragment's click methods.
 * unbind reverses this: it clears the fragment fields, removes the listeners and drops its
 * references. It must be called at most once.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.module_tunnel.R;

public class BaseInfoFragment_ViewBinding implements Unbinder {
  private BaseInfoFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View tunnelHoleConfigView;

  private View btnUserView;

  private View btnEquipView;

  @UiThread
  public BaseInfoFragment_ViewBinding(final BaseInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // of the given type; the quoted text names the field in that error.
    target.tvSelectedProject = Utils.findRequiredViewAsType(source, R.id.tv_selected_project, "field 'tvSelectedProject'", MarqueArrowTextView.class);
    target.tvSectinLine = Utils.findRequiredViewAsType(source, R.id.tv_section_line, "field 'tvSectinLine'", MarqueArrowTextView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", MarqueArrowTextView.class);
    target.tvTunnelName = Utils.findRequiredViewAsType(source, R.id.tv_tunnel_name, "field 'tvTunnelName'", MarqueArrowTextView.class);
    target.tvTunnelLocation = Utils.findRequiredViewAsType(source, R.id.tv_tunnel_location, "field 'tvTunnelLocation'", MarqueArrowTextView.class);
    target.tvTunnelStructure = Utils.findRequiredViewAsType(source, R.id.tv_structure, "field 'tvTunnelStructure'", MarqueArrowTextView.class);
    target.tvTunnelCode = Utils.findRequiredViewAsType(source, R.id.tv_tunnel_code, "field 'tvTunnelCode'", MarqueArrowTextView.class);
    target.tvTunnelLane = Utils.findRequiredViewAsType(source, R.id.tv_lane, "field 'tvTunnelLane'", MarqueArrowTextView.class);
    target.tvTunnelOrigin = Utils.findRequiredViewAsType(source, R.id.tv_start_direction, "field 'tvTunnelOrigin'", MarqueArrowTextView.class);
    target.tvTunnelDestination = Utils.findRequiredViewAsType(source, R.id.tv_end_direction, "field 'tvTunnelDestination'", MarqueArrowTextView.class);
    target.tvTunnelHole = Utils.findRequiredViewAsType(source, R.id.tv_tunnel_hole, "field 'tvTunnelHole'", MarqueArrowTextView.class);
    // A single lookup serves both the addHoleConfig field, cast to LinearLayout, and the click
    // listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.tunnel_hole_config, "field 'addHoleConfig' and method 'onViewClicked'");
    target.addHoleConfig = Utils.castView(view, R.id.tunnel_hole_config, "field 'addHoleConfig'", LinearLayout.class);
    tunnelHoleConfigView = view;
    // DebouncingOnClickListener drops further clicks that come in right after one it has handled,
    // so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTunnelCreateYear = Utils.findRequiredViewAsType(source, R.id.tv_create_year, "field 'tvTunnelCreateYear'", MarqueArrowTextView.class);
    // The user and equipment buttons are bound for clicks only; no field on the fragment holds
    // them.
    view = Utils.findRequiredView(source, R.id.btn_user, "method 'btnUserInfo'");
    btnUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_equip, "method 'btnEquipInfo'");
    btnEquipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEquipInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedProject = null;
    target.tvSectinLine = null;
    target.tvRouteName = null;
    target.tvTunnelName = null;
    target.tvTunnelLocation = null;
    target.tvTunnelStructure = null;
    target.tvTunnelCode = null;
    target.tvTunnelLane = null;
    target.tvTunnelOrigin = null;
    target.tvTunnelDestination = null;
    target.tvTunnelHole = null;
    target.addHoleConfig = null;
    target.tvTunnelCreateYear = null;

    // The listeners are removed because each one holds a reference to the fragment.
    tunnelHoleConfigView.setOnClickListener(null);
    tunnelHoleConfigView = null;
    btnUserView.setOnClickListener(null);
    btnUserView = null;
    btnEquipView.setOnClickListener(null);
    btnEquipView = null;
  }
}
