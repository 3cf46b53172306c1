/*
 * Connects OftenSignDialog to its layout by looking up each annotated field by id in the source
 * view and assigning it. The five clickable views get a listener that forwards to onViewClicked.
 * unbind undoes this by clearing the fields and detaching the listeners. It may be called only
 * once.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class OftenSignDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear its fields; nulling it there marks the binding as cleared.
   */
  private OftenSignDialog target;

  /**
   * Each click view is kept only so unbind can remove its listener.
   */
  private View tvLeaderClickView;

  private View tvPeopleClickView;

  private View tvCarClickView;

  private View btnStartClickView;

  private View btnEndClickView;

  /**
   * Must run on the UI thread. findRequiredView throws if the id is absent from the layout, and
   * castView throws if the view has another type; the description string names the field in that
   * error.
   */
  @UiThread
  public OftenSignDialog_ViewBinding(final OftenSignDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_leader, "field 'mTvLeader' and method 'onViewClicked'");
    target.mTvLeader = Utils.castView(view, R.id.tv_leader, "field 'mTvLeader'", TextView.class);
    tvLeaderClickView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding, and onViewClicked
    // then applies ClickFilter as a further check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.mRvLeader = Utils.findRequiredViewAsType(source, R.id.rv_leader, "field 'mRvLeader'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_people, "field 'mTvPeople' and method 'onViewClicked'");
    target.mTvPeople = Utils.castView(view, R.id.tv_people, "field 'mTvPeople'", TextView.class);
    tvPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_car, "field 'mTvCar' and method 'onViewClicked'");
    target.mTvCar = Utils.castView(view, R.id.tv_car, "field 'mTvCar'", TextView.class);
    tvCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'onViewClicked'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", AppCompatButton.class);
    btnStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'mBtnEnd' and method 'onViewClicked'");
    target.mBtnEnd = Utils.castView(view, R.id.btn_end, "field 'mBtnEnd'", AppCompatButton.class);
    btnEndClickView = view;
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
    OftenSignDialog target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeader = null;
    target.mRvLeader = null;
    target.mTvPeople = null;
    target.mRvPeople = null;
    target.mTvCar = null;
    target.mRvCar = null;
    target.mEtRemark = null;
    target.mBtnStart = null;
    target.mBtnEnd = null;

    // The anonymous listeners capture the dialog, so removing them stops the views from holding
    // it.
    tvLeaderClickView.setOnClickListener(null);
    tvLeaderClickView = null;
    tvPeopleClickView.setOnClickListener(null);
    tvPeopleClickView = null;
    tvCarClickView.setOnClickListener(null);
    tvCarClickView = null;
    btnStartClickView.setOnClickListener(null);
    btnStartClickView = null;
    btnEndClickView.setOnClickListener(null);
    btnEndClickView = null;
  }
}
