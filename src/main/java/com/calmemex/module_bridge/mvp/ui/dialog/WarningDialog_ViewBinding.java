/*
 * Connects WarningDialog's annotated view fields to views looked up under the source view and
 * routes the cancel, confirm and close clicks to its handler methods. unbind reverses this. The
 * constructor is meant for the UI thread and needs every listed id present with the expected type,
 * or the lookup fails. The three clickable views are stored here so that unbind can remove their
 * listeners once the dialog's fields are nulled.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_bridge.R;

public class WarningDialog_ViewBinding implements Unbinder {
  private WarningDialog target;

  /**
   * These are held separately so unbind can detach listeners even after the target's own fields
   * are set to null.
   */
  private View btnCancelView;
  private View btnConfirmView;
  private View btnCloseView;

  @UiThread
  public WarningDialog_ViewBinding(final WarningDialog target, View source) {
    this.target = target;

    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", MISTextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", MISTextView.class);
    // The same found view becomes both the btnCancel field, type-checked as a TextView, and the
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // The debouncing listener ignores rapid repeat clicks, so one double tap triggers a single
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmClicked();
      }
    });
    target.viewBtn = Utils.findRequiredViewAsType(source, R.id.view_btn, "field 'viewBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onBtnCloseClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", TextView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCloseClicked();
      }
    });
    target.viewBtn2 = Utils.findRequiredViewAsType(source, R.id.view_btn2, "field 'viewBtn2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningDialog target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before clearing fields leaves the binding marked spent.
    this.target = null;

    target.tv = null;
    target.tvMsg = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.viewBtn = null;
    target.btnClose = null;
    target.viewBtn2 = null;

    // Detaching the listeners removes the views' references to the dialog through the anonymous
    // click classes.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
