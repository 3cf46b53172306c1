/*
 * Binds an OftenTunnelDisInfoFragment to its layout: the constructor finds twelve views by id,
 * casts each to its expected widget type and stores it in the fragment's fields. Three
 * SelectItemView rows also get a debouncing click listener, and each listener forwards to the
 * fragment's single onViewClicked method. Those three views are also kept in this object so that
 * unbind can still detach their listeners after the fragment's fields are nulled. The fragment
 * reference is held between the two calls, so the constructor and a single unbind call form a
 * pair.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;

public class OftenTunnelDisInfoFragment_ViewBinding implements Unbinder {
  private OftenTunnelDisInfoFragment target;

  /**
   * Same view object as the fragment's mSivCheckItem. It is kept here because unbind nulls the
   * fragment field before it clears the listener.
   */
  private View sivCheckItemClickView;

  private View sivCheckContentClickView;

  private View sivDisDegreeClickView;

  /**
   * Every lookup is required, so a layout missing any of the twelve ids throws here. The exception
   * message names the field, and fields assigned before the failure stay set.
   */
  @UiThread
  public OftenTunnelDisInfoFragment_ViewBinding(final OftenTunnelDisInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvTunnelCave = Utils.findRequiredViewAsType(source, R.id.rv_tunnel_cave, "field 'mRvTunnelCave'", RecyclerView.class);
    target.mEvStakeNo = Utils.findRequiredViewAsType(source, R.id.ev_stake_no, "field 'mEvStakeNo'", PileNoEditView.class);
    target.mEtPositionRemark = Utils.findRequiredViewAsType(source, R.id.et_position_remark, "field 'mEtPositionRemark'", EditText.class);
    // This uses an untyped lookup followed by a cast rather than findRequiredViewAsType, because
    // the plain View reference is also needed to attach the listener and to remember it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.siv_check_item, "field 'mSivCheckItem' and method 'onViewClicked'");
    target.mSivCheckItem = Utils.castView(view, R.id.siv_check_item, "field 'mSivCheckItem'", SelectItemView.class);
    sivCheckItemClickView = view;
    // All three rows call the same onViewClicked, so the fragment must tell them apart by v's id.
    // The debouncing wrapper drops further clicks until the main thread re-enables them after the
    // first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_check_content, "field 'mSivCheckContent' and method 'onViewClicked'");
    target.mSivCheckContent = Utils.castView(view, R.id.siv_check_content, "field 'mSivCheckContent'", SelectItemView.class);
    sivCheckContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_dis_degree, "field 'mSivDisDegree' and method 'onViewClicked'");
    target.mSivDisDegree = Utils.castView(view, R.id.siv_dis_degree, "field 'mSivDisDegree'", SelectItemView.class);
    sivDisDegreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvDisAttr = Utils.findRequiredViewAsType(source, R.id.rv_dis_attr, "field 'mRvDisAttr'", RecyclerView.class);
    target.mRvJudgment = Utils.findRequiredViewAsType(source, R.id.rv_judgment, "field 'mRvJudgment'", RecyclerView.class);
    target.mRvSolution = Utils.findRequiredViewAsType(source, R.id.rv_solution, "field 'mRvSolution'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mEtDisName = Utils.findRequiredViewAsType(source, R.id.et_dis_name, "field 'mEtDisName'", MISEditText.class);
    target.mEtDisAttr = Utils.findRequiredViewAsType(source, R.id.et_dis_attr, "field 'mEtDisAttr'", MISEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OftenTunnelDisInfoFragment target = this.target;
    // A second unbind call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTunnelCave = null;
    target.mEvStakeNo = null;
    target.mEtPositionRemark = null;
    target.mSivCheckItem = null;
    target.mSivCheckContent = null;
    target.mSivDisDegree = null;
    target.mRvDisAttr = null;
    target.mRvJudgment = null;
    target.mRvSolution = null;
    target.mEtRemark = null;
    target.mEtDisName = null;
    target.mEtDisAttr = null;

    // Removing the listeners drops each view's reference to an anonymous listener that captures
    // the fragment.
    sivCheckItemClickView.setOnClickListener(null);
    sivCheckItemClickView = null;
    sivCheckContentClickView.setOnClickListener(null);
    sivCheckContentClickView = null;
    sivDisDegreeClickView.setOnClickListener(null);
    sivDisDegreeClickView = null;
  }
}
