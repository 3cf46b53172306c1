/*
 * Binds the disease screen's save button to the activity's mBtnSave field and routes its clicks to
 * onViewClicked. unbind clears both the field and the listener, so the activity no longer holds
 * the button.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class OftenDisGatherActivity_ViewBinding implements Unbinder {
  private OftenDisGatherActivity target;

  private View view2131427518;

  @UiThread
  public OftenDisGatherActivity_ViewBinding(OftenDisGatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OftenDisGatherActivity_ViewBinding(final OftenDisGatherActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131427518 = view;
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
    OftenDisGatherActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSave = null;

    view2131427518.setOnClickListener(null);
    view2131427518 = null;
  }
}
