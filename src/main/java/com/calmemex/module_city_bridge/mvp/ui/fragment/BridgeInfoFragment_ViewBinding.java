/*
 * Connects the fragment's fields and click handler to an inflated layout, and later disconnects
 * them. The constructor finds tabLayout, viewPager and the two upper-part buttons by id and
 * assigns them to the fragment; the findRequired calls fail if a view is missing or of the wrong
 * type. All four buttons send clicks through DebouncingOnClickListener to onViewClicked. Each
 * button view is kept in a field so unbind can remove its listener.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.module_city_bridge.R;

public class BridgeInfoFragment_ViewBinding implements Unbinder {
  private BridgeInfoFragment target;

  private View view2131427465;

  private View view2131427435;

  private View view2131427443;

  private View view2131427441;

  @UiThread
  public BridgeInfoFragment_ViewBinding(final BridgeInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MISTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_del_upp, "field 'btnDelUpp' and method 'onViewClicked'");
    target.btnDelUpp = Utils.castView(view, R.id.btn_del_upp, "field 'btnDelUpp'", Button.class);
    view2131427465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_upp, "field 'btnAddUpp' and method 'onViewClicked'");
    target.btnAddUpp = Utils.castView(view, R.id.btn_add_upp, "field 'btnAddUpp'", Button.class);
    view2131427435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save and navigate buttons have no field on the fragment; they are looked up only so
    // their clicks can be routed.
    view = Utils.findRequiredView(source, R.id.btn_bridge_save, "method 'onViewClicked'");
    view2131427443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bridge_open, "method 'onViewClicked'");
    view2131427441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. After the fields are
   * nulled and the listeners removed, the views no longer refer to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    BridgeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.btnDelUpp = null;
    target.btnAddUpp = null;

    view2131427465.setOnClickListener(null);
    view2131427465 = null;
    view2131427435.setOnClickListener(null);
    view2131427435 = null;
    view2131427443.setOnClickListener(null);
    view2131427443 = null;
    view2131427441.setOnClickListener(null);
    view2131427441 = null;
  }
}
