/*
 * Connects PatrolPointDialog's annotated fields and click handlers to views found in a given root
 * view, and undoes that on unbind. The constructor looks up each required view by id, assigns it
 * to the dialog's fields, and attaches debouncing click listeners that call onCloseClick and
 * appearClick. The two clickable views are kept in fields so unbind can detach those listeners.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.ViewPagerFix;
import com.calmemex.module_maint.R;

public class PatrolPointDialog_ViewBinding implements Unbinder {
  private PatrolPointDialog target;

  private View view2131427618;

  private View view2131427540;

  @UiThread
  public PatrolPointDialog_ViewBinding(PatrolPointDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_patrol_title, "field 'tvTitle'", TextView.class);
    target.tvPegNo = Utils.findRequiredViewAsType(source, R.id.dialog_finish_remark, "field 'tvPegNo'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.dialog_finish_name, "field 'tvDesc'", TextView.class);
    target.viewPagerFix = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPagerFix'", ViewPagerFix.class);
    // The exit view is both the exitIV field and the close click target, so it is looked up once
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.dialog_finish_exit, "field 'exitIV' and method 'onCloseClick'");
    target.exitIV = Utils.castView(view, R.id.dialog_finish_exit, "field 'exitIV'", ImageView.class);
    view2131427618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // The cancel_action view has only a click handler and no field, so it is found without a type
    // cast.
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'appearClick'");
    view2131427540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.appearClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolPointDialog target = this.target;
    // Clearing target first is what makes a repeated unbind fail here rather than silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPegNo = null;
    target.tvDesc = null;
    target.viewPagerFix = null;
    target.exitIV = null;

    // The listeners call back into the dialog, so detaching them drops the views' route to it once
    // the fields are cleared.
    view2131427618.setOnClickListener(null);
    view2131427618 = null;
    view2131427540.setOnClickListener(null);
    view2131427540 = null;
  }
}
