/*
 * Connects the condition screen's layout to the activity. The constructor finds the list view and
 * the save button in the given root view and routes save clicks to onViewClicked. unbind undoes
 * both, so the activity no longer holds those views.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class OftenConditionActivity_ViewBinding implements Unbinder {
  private OftenConditionActivity target;

  private View view2131427518;

  @UiThread
  public OftenConditionActivity_ViewBinding(OftenConditionActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OftenConditionActivity_ViewBinding(final OftenConditionActivity target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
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
    OftenConditionActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;

    view2131427518.setOnClickListener(null);
    view2131427518 = null;
  }
}
