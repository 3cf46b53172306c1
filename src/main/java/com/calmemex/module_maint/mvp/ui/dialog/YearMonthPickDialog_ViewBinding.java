/*
 * Wires YearMonthPickDialog to its layout for ButterKnife. The constructor looks up the two lists
 * and the two arrow images by id and stores them in the dialog's fields. It then puts a debouncing
 * click listener on both arrows and on the cancel and confirm buttons, and each listener forwards
 * to onViewClicked. The four clicked views are kept in fields so unbind can detach their listeners
 * and release every reference.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class YearMonthPickDialog_ViewBinding implements Unbinder {
  private YearMonthPickDialog target;

  /**
   * These hold the clicked views only so unbind can remove their listeners.
   */
  private View view2131428648;

  private View view2131428662;

  private View view2131427856;

  private View view2131427863;

  @UiThread
  public YearMonthPickDialog_ViewBinding(final YearMonthPickDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type, so a layout mismatch shows up at bind time.
    target.mRvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'mRvYear'", RecyclerView.class);
    target.mRvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'mRvMonth'", RecyclerView.class);
    // Each arrow is both a field and a click target, so it is found once, cast, and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_last_year, "field 'mIvLastYear' and method 'onViewClicked'");
    target.mIvLastYear = Utils.castView(view, R.id.iv_last_year, "field 'mIvLastYear'", AppCompatImageView.class);
    view2131427856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_year, "field 'mIvNextYear' and method 'onViewClicked'");
    target.mIvNextYear = Utils.castView(view, R.id.iv_next_year, "field 'mIvNextYear'", AppCompatImageView.class);
    view2131427863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cancel and confirm have no field; only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131428648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131428662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearMonthPickDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvYear = null;
    target.mRvMonth = null;
    target.mIvLastYear = null;
    target.mIvNextYear = null;

    // Detaching the listeners stops clicks from reaching the dialog after unbind.
    view2131427856.setOnClickListener(null);
    view2131427856 = null;
    view2131427863.setOnClickListener(null);
    view2131427863 = null;
    view2131428648.setOnClickListener(null);
    view2131428648 = null;
    view2131428662.setOnClickListener(null);
    view2131428662 = null;
  }
}
