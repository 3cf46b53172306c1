/*
 * Connects DisParamsGather1Dialog to its inflated layout: the constructor looks up each view by
 * id, casts it onto the matching dialog field, and gives the four position labels click listeners
 * that forward to onViewClicked. unbind reverses this, clearing the fields and listeners.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;

public class DisParamsGather1Dialog_ViewBinding implements Unbinder {
  private DisParamsGather1Dialog target;

  /**
   * Labels kept so unbind can detach their click listeners.
   */
  private View tvPosition1Click;
  private View tvPosition2Click;
  private View tvPosition3Click;
  private View tvPosition4Click;

  @UiThread
  public DisParamsGather1Dialog_ViewBinding(DisParamsGather1Dialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the layout, so a mismatch fails here instead of later.
    target.mRvDisAttr = Utils.findRequiredViewAsType(source, R.id.rv_dis_attr, "field 'mRvDisAttr'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_position1, "field 'mTvPosition1' and method 'onViewClicked'");
    target.mTvPosition1 = Utils.castView(view, R.id.tv_position1, "field 'mTvPosition1'", AppCompatTextView.class);
    tvPosition1Click = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position2, "field 'mTvPosition2' and method 'onViewClicked'");
    target.mTvPosition2 = Utils.castView(view, R.id.tv_position2, "field 'mTvPosition2'", AppCompatTextView.class);
    tvPosition2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position3, "field 'mTvPosition3' and method 'onViewClicked'");
    target.mTvPosition3 = Utils.castView(view, R.id.tv_position3, "field 'mTvPosition3'", AppCompatTextView.class);
    tvPosition3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position4, "field 'mTvSubDis' and method 'onViewClicked'");
    target.mTvSubDis = Utils.castView(view, R.id.tv_position4, "field 'mTvSubDis'", AppCompatTextView.class);
    tvPosition4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtParams1 = Utils.findRequiredViewAsType(source, R.id.tv_params1, "field 'mEtParams1'", AppCompatEditText.class);
    target.mEtParams2 = Utils.findRequiredViewAsType(source, R.id.tv_params2, "field 'mEtParams2'", AppCompatEditText.class);
    target.mEtParams3 = Utils.findRequiredViewAsType(source, R.id.tv_params3, "field 'mEtParams3'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisParamsGather1Dialog target = this.target;
    // Clearing target first means a second unbind call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDisAttr = null;
    target.mTvPosition1 = null;
    target.mTvPosition2 = null;
    target.mTvPosition3 = null;
    target.mTvSubDis = null;
    target.mEtParams1 = null;
    target.mEtParams2 = null;
    target.mEtParams3 = null;

    // Listeners are detached before the references are dropped, since each one captures target.
    tvPosition1Click.setOnClickListener(null);
    tvPosition1Click = null;
    tvPosition2Click.setOnClickListener(null);
    tvPosition2Click = null;
    tvPosition3Click.setOnClickListener(null);
    tvPosition3Click = null;
    tvPosition4Click.setOnClickListener(null);
    tvPosition4Click = null;
  }
}
