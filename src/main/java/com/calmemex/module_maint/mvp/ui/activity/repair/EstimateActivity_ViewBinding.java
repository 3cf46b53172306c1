/*
 * Ties EstimateActivity's fields and buttons to the views of its layout. The constructor looks up
 * viewPager and tabLayout by id and type, then sends clicks on the release and cancel buttons to
 * onViewClicked through DebouncingOnClickListener. unbind clears the fields and listeners so the
 * views no longer point back at the activity.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MyCustomViewPager;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.module_maint.R;

public class EstimateActivity_ViewBinding implements Unbinder {
  private EstimateActivity target;

  /**
   * Both button references are kept so unbind can remove their click listeners.
   */
  private View view2131427516;

  private View view2131427465;

  @UiThread
  public EstimateActivity_ViewBinding(EstimateActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimateActivity_ViewBinding(final EstimateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists or it is not of the given type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyCustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MISTabLayout.class);
    // Both buttons route to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_release_task, "method 'onViewClicked'");
    view2131427516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131427465 = view;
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
    EstimateActivity target = this.target;
    // Binding is cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so the binding no longer holds the activity.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    view2131427516.setOnClickListener(null);
    view2131427516 = null;
    view2131427465.setOnClickListener(null);
    view2131427465 = null;
  }
}
