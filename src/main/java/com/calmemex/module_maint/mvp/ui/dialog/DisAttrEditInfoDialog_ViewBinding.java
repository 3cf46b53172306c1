/*
 * Connects the dialog's views to its field and click handler. The recycler is looked up into
 * mRvDisAttr, and the cancel and confirm views both send taps to onViewClicked through
 * ButterKnife's debouncing listener, which ignores a repeat tap that arrives before the first has
 * been handled. unbind clears these links and throws if called twice.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class DisAttrEditInfoDialog_ViewBinding implements Unbinder {
  private DisAttrEditInfoDialog target;

  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public DisAttrEditInfoDialog_ViewBinding(DisAttrEditInfoDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the layout lacks the view, naming the field or method in
    // the message.
    target.mRvDisAttr = Utils.findRequiredViewAsType(source, R.id.rv_dis_attr, "field 'mRvDisAttr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    DisAttrEditInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.mRvDisAttr = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
