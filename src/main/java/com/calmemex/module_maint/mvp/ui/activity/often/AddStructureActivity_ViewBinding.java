/*
 * Connects AddStructureActivity's fields to views found by id and routes clicks on the route,
 * section and profession selectors to onViewClicked. The constructor sets the fields and
 * listeners, and unbind nulls the fields, removes the listeners and may run only once.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class AddStructureActivity_ViewBinding implements Unbinder {
  private AddStructureActivity target;

  /**
   * The three selector views are kept so unbind can detach their listeners.
   */
  private View routeView;

  private View sectionView;

  private View professionView;

  @UiThread
  public AddStructureActivity_ViewBinding(AddStructureActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStructureActivity_ViewBinding(final AddStructureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field in its message, so a layout
    // without these ids fails at bind time.
    target.mCheckAll = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckAll'", CheckBox.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.siv_route, "field 'mSivRoute' and method 'onViewClicked'");
    target.mSivRoute = Utils.castView(view, R.id.siv_route, "field 'mSivRoute'", SelectItemView.class);
    routeView = view;
    // The debouncing listener drops a second click that arrives before the first one's handling
    // has finished, so one tap cannot start two presenter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_section, "field 'mSivSection' and method 'onViewClicked'");
    target.mSivSection = Utils.castView(view, R.id.siv_section, "field 'mSivSection'", SelectItemView.class);
    sectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_profession, "field 'mSivProfession' and method 'onViewClicked'");
    target.mSivProfession = Utils.castView(view, R.id.siv_profession, "field 'mSivProfession'", SelectItemView.class);
    professionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStructCount = Utils.findRequiredViewAsType(source, R.id.tv_struct_count, "field 'mTvStructCount'", MISTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStructureActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckAll = null;
    target.mRvContent = null;
    target.mSivRoute = null;
    target.mSivSection = null;
    target.mSivProfession = null;
    target.mTvStructCount = null;

    // Removing the listeners drops their references to the activity after unbind.
    routeView.setOnClickListener(null);
    routeView = null;
    sectionView.setOnClickListener(null);
    sectionView = null;
    professionView.setOnClickListener(null);
    professionView = null;
  }
}
