/*
 * Binds OftenConditionContentDialog's views for ButterKnife. The constructor finds the pager and
 * the indicator list in the inflated layout and assigns them onto the dialog, throwing if either
 * is missing or has a different type. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class OftenConditionContentDialog_ViewBinding implements Unbinder {
  private OftenConditionContentDialog target;

  @UiThread
  public OftenConditionContentDialog_ViewBinding(OftenConditionContentDialog target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'mRvIndicator'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OftenConditionContentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRvIndicator = null;
  }
}
