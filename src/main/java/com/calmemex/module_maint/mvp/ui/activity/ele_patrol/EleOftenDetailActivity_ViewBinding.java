/*
 * Binds EleOftenDetailActivity views by id and wires three clickable views to the activity's
 * single onViewClicked handler, which gets the clicked view and must tell the three apart itself.
 * Each listener is a DebouncingOnClickListener, so quick repeat clicks are ignored. The clicked
 * views are kept in fields so that unbind can detach their listeners after clearing the activity's
 * view fields.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele_patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EleOftenDetailActivity_ViewBinding implements Unbinder {
  private EleOftenDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other two click-view fields
   * serve the same purpose.
   */
  private View llTopLayoutClickView;

  private View rightTextClickView;

  private View btnConfirmClickView;

  @UiThread
  public EleOftenDetailActivity_ViewBinding(EleOftenDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleOftenDetailActivity_ViewBinding(final EleOftenDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are split so the same view can be stored in a field and also given a
    // listener. The description names both uses in any error it raises.
    view = Utils.findRequiredView(source, R.id.ll_top_layout, "field 'mLTopLayout' and method 'onViewClicked'");
    target.mLTopLayout = Utils.castView(view, R.id.ll_top_layout, "field 'mLTopLayout'", LinearLayout.class);
    llTopLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listeners and are released only by nulling their fields in unbind.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mllBottomContainer = Utils.findRequiredViewAsType(source, R.id.dpt_mark_complete_container, "field 'mllBottomContainer'", LinearLayout.class);
    target.mTvEquipType = Utils.findRequiredViewAsType(source, R.id.tv_equip_type, "field 'mTvEquipType'", MISTextView.class);
    target.mllToolbarRight = Utils.findRequiredViewAsType(source, R.id.public_toolbar_right, "field 'mllToolbarRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mTvToolbarRight' and method 'onViewClicked'");
    target.mTvToolbarRight = Utils.castView(view, R.id.right_text, "field 'mTvToolbarRight'", AppCompatTextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mFlTitle'", FrameLayout.class);
    // The confirm button gets a listener but no field, so the activity can only reach it through
    // the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmClickView = view;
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
    EleOftenDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLTopLayout = null;
    target.mSmartRefresh = null;
    target.mRvContent = null;
    target.mllBottomContainer = null;
    target.mTvEquipType = null;
    target.mllToolbarRight = null;
    target.mTvToolbarRight = null;
    target.mFlTitle = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // target, after unbinding.
    llTopLayoutClickView.setOnClickListener(null);
    llTopLayoutClickView = null;
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
  }
}
