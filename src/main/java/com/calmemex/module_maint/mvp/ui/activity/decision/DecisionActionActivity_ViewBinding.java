/*
 * Connects a DecisionActionActivity to its layout. It assigns the bottom container and the
 * combined button to the activity's fields and routes clicks on four buttons through debouncing
 * listeners to onViewClicked. Each clicked view is cached so unbind can remove its listener;
 * unbind nulls the activity's fields and throws if it is called a second time.
 */
package com.calmemex.module_maint.mvp.ui.activity.decision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.module_maint.R;

public class DecisionActionActivity_ViewBinding implements Unbinder {
  private DecisionActionActivity target;

  private View view2131427466;

  private View view2131427504;

  private View view2131427526;

  private View view2131427486;

  @UiThread
  public DecisionActionActivity_ViewBinding(DecisionActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecisionActionActivity_ViewBinding(final DecisionActionActivity target, View source) {
    this.target = target;

    View view;
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    // btn_centralized is both a field and a click target, so it is found once and castView then
    // checks that it is a MISButton. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_centralized, "field 'mBtnCentralized' and method 'onViewClicked'");
    target.mBtnCentralized = Utils.castView(view, R.id.btn_centralized, "field 'mBtnCentralized'", MISButton.class);
    view2131427466 = view;
    // Each listener passes the clicked view on, and onViewClicked switches on its id to choose the
    // audit way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_deal, "method 'onViewClicked'");
    view2131427504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tracking, "method 'onViewClicked'");
    view2131427526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emt, "method 'onViewClicked'");
    view2131427486 = view;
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
    DecisionActionActivity target = this.target;
    // this.target is cleared right after this check, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBottomContainer = null;
    target.mBtnCentralized = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    view2131427466.setOnClickListener(null);
    view2131427466 = null;
    view2131427504.setOnClickListener(null);
    view2131427504 = null;
    view2131427526.setOnClickListener(null);
    view2131427526 = null;
    view2131427486.setOnClickListener(null);
    view2131427486 = null;
  }
}
