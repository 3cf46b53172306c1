/*
 * Binds PlanPickDialog's plan row field and routes clicks on four views to its onViewClicked
 * method. The constructor looks up each view, stores it, and adds a debouncing click listener.
 * unbind clears the field and detaches every listener, so the views no longer reach the dialog.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class PlanPickDialog_ViewBinding implements Unbinder {
  private PlanPickDialog target;

  /**
   * Each bound view is kept in a field so that unbind can remove its listener later.
   */
  private View view2131428432;

  private View view2131427469;

  private View view2131427525, view2131427460;

  @UiThread
  public PlanPickDialog_ViewBinding(final PlanPickDialog target, View source) {
    this.target = target;

    View view;
    // The plan row is both a bound field and a click target, so one lookup serves both and the
    // view is then cast to SelectItemView.
    view = Utils.findRequiredView(source, R.id.siv_plan, "field 'mSivPlan' and method 'onViewClicked'");
    target.mSivPlan = Utils.castView(view, R.id.siv_plan, "field 'mSivPlan'", SelectItemView.class);
    view2131428432 = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap on confirm does not
    // start the save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three buttons are only click targets, so they are found but never stored on the dialog.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    view2131427469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view2131427525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131427460 = view;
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
    PlanPickDialog target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSivPlan = null;

    // Removing each listener drops the reference to the dialog held by its anonymous listener.
    view2131428432.setOnClickListener(null);
    view2131428432 = null;
    view2131427469.setOnClickListener(null);
    view2131427469 = null;
    view2131427525.setOnClickListener(null);
    view2131427525 = null;
    view2131427460.setOnClickListener(null);
    view2131427460 = null;
  }
}
