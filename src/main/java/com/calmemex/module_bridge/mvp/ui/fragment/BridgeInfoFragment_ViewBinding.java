/*
 * Connects a BridgeInfoFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each required view by id and stores it in the fragment's fields. It gives
 * four buttons debounced click listeners that all forward to the fragment's single onViewClicked
 * handler. unbind reverses this, so the constructor must run before unbind, and unbind may run
 * only once.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.module_bridge.R;

public class BridgeInfoFragment_ViewBinding implements Unbinder {
  private BridgeInfoFragment target;

  /**
   * Each clickable view is also held in a field like this one, so unbind can detach its listener
   * after the fragment's own fields are nulled.
   */
  private View view2131427500;

  private View view2131427499;

  private View view2131427498;

  private View view2131427501;

  @UiThread
  public BridgeInfoFragment_ViewBinding(final BridgeInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MISTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredView fails if the id is absent, and castView fails if the view is not a Button;
    // the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_del_upp, "field 'btnDelUpp' and method 'onViewClicked'");
    target.btnDelUpp = Utils.castView(view, R.id.btn_del_upp, "field 'btnDelUpp'", Button.class);
    view2131427500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_upp, "field 'btnAddUpp' and method 'onViewClicked'");
    target.btnAddUpp = Utils.castView(view, R.id.btn_add_upp, "field 'btnAddUpp'", Button.class);
    view2131427499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bridge_open, "field 'btnAddUOpen' and method 'onViewClicked'");
    target.btnAddUOpen = Utils.castView(view, R.id.btn_bridge_open, "field 'btnAddUOpen'", Button.class);
    view2131427498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button gets only a listener and no fragment field, so onViewClicked must tell it
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_bridge_save, "method 'onViewClicked'");
    view2131427501 = view;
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
    BridgeInfoFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.btnDelUpp = null;
    target.btnAddUpp = null;
    target.btnAddUOpen = null;

    // Removing the listeners stops clicks from calling back into a fragment that has already been
    // released.
    view2131427500.setOnClickListener(null);
    view2131427500 = null;
    view2131427499.setOnClickListener(null);
    view2131427499 = null;
    view2131427498.setOnClickListener(null);
    view2131427498 = null;
    view2131427501.setOnClickListener(null);
    view2131427501 = null;
  }
}
