/*
 * ButterKnife binding for StructMapActivity: the constructor finds each required view by id and
 * writes it into the activity's fields, and unbind clears them again. The views are a bottom
 * sheet, a filter bar and a pull-down icon, a gather button, and seven check boxes each paired
 * with its container layout, plus a section-name label.
 */
package com.calmemex.module_maint.mvp.ui.activity.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.module_maint.R;

public class StructMapActivity_ViewBinding implements Unbinder {
  private StructMapActivity target;

  @UiThread
  public StructMapActivity_ViewBinding(StructMapActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StructMapActivity_ViewBinding(StructMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // quoted field text goes into that error message.
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheet'", RelativeLayout.class);
    target.mLLStructFilter = Utils.findRequiredViewAsType(source, R.id.ll_struct_filter, "field 'mLLStructFilter'", LinearLayout.class);
    target.mIvPullDown = Utils.findRequiredViewAsType(source, R.id.iv_pull_down, "field 'mIvPullDown'", AppCompatImageView.class);
    target.mBtnStructGather = Utils.findRequiredViewAsType(source, R.id.btn_struct_gather, "field 'mBtnStructGather'", AppCompatButton.class);
    // Each check box is followed by its enclosing layout, giving seven box-and-container pairs
    // down to the traffic one.
    target.mCheckBoxBridge = Utils.findRequiredViewAsType(source, R.id.check_box_bridge, "field 'mCheckBoxBridge'", MISCheckBox.class);
    target.mllBridgeBox = Utils.findRequiredViewAsType(source, R.id.ll_bridge_box, "field 'mllBridgeBox'", LinearLayout.class);
    target.mCheckBoxTunnel = Utils.findRequiredViewAsType(source, R.id.check_box_tunnel, "field 'mCheckBoxTunnel'", MISCheckBox.class);
    target.mllTunnelBox = Utils.findRequiredViewAsType(source, R.id.ll_tunnel_box, "field 'mllTunnelBox'", LinearLayout.class);
    target.mCheckBoxCulvert = Utils.findRequiredViewAsType(source, R.id.check_box_culvert, "field 'mCheckBoxCulvert'", MISCheckBox.class);
    target.mllCulvertBox = Utils.findRequiredViewAsType(source, R.id.ll_culvert_box, "field 'mllCulvertBox'", LinearLayout.class);
    target.mCheckBoxSide = Utils.findRequiredViewAsType(source, R.id.check_box_side, "field 'mCheckBoxSide'", MISCheckBox.class);
    target.mllSideBox = Utils.findRequiredViewAsType(source, R.id.ll_side_box, "field 'mllSideBox'", LinearLayout.class);
    target.mCheckBoxTollStation = Utils.findRequiredViewAsType(source, R.id.check_box_toll_station, "field 'mCheckBoxTollStation'", MISCheckBox.class);
    target.mllTollBox = Utils.findRequiredViewAsType(source, R.id.ll_toll_box, "field 'mllTollBox'", LinearLayout.class);
    target.mCheckBoxGreen = Utils.findRequiredViewAsType(source, R.id.check_box_green, "field 'mCheckBoxGreen'", MISCheckBox.class);
    target.mllGreenBox = Utils.findRequiredViewAsType(source, R.id.ll_green_box, "field 'mllGreenBox'", LinearLayout.class);
    target.mCheckBoxTraffic = Utils.findRequiredViewAsType(source, R.id.check_box_traffic, "field 'mCheckBoxTraffic'", MISCheckBox.class);
    target.mllTrafficBox = Utils.findRequiredViewAsType(source, R.id.ll_traffic_box, "field 'mllTrafficBox'", LinearLayout.class);
    // The label is bound like the others, so the layout must contain this id.
    target.mTvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'mTvSectionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StructMapActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes duplicate teardown
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer references the activity
    // once unbind returns.
    this.target = null;

    // Nulling each field lets the views be released after the activity's layout is gone.
    target.mBottomSheet = null;
    target.mLLStructFilter = null;
    target.mIvPullDown = null;
    target.mBtnStructGather = null;
    target.mCheckBoxBridge = null;
    target.mllBridgeBox = null;
    target.mCheckBoxTunnel = null;
    target.mllTunnelBox = null;
    target.mCheckBoxCulvert = null;
    target.mllCulvertBox = null;
    target.mCheckBoxSide = null;
    target.mllSideBox = null;
    target.mCheckBoxTollStation = null;
    target.mllTollBox = null;
    target.mCheckBoxGreen = null;
    target.mllGreenBox = null;
    target.mCheckBoxTraffic = null;
    target.mllTrafficBox = null;
    target.mTvSectionName = null;
  }
}
