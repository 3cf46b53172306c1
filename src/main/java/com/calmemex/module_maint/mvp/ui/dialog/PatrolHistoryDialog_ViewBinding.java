/*
 * Binds a PatrolHistoryDialog's view fields to views looked up by id in a root view, and routes
 * clicks on two of those views to the dialog's handlers. The constructor fills every field, and a
 * required view that is missing or of the wrong type fails at once, naming the field. Clicks go
 * through ButterKnife's debouncing listener, so rapid repeat taps are ignored. unbind reverses
 * every step and may run only once per binding, because a second call throws.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.ViewPagerFix;
import com.calmemex.module_maint.R;

public class PatrolHistoryDialog_ViewBinding implements Unbinder {
  private PatrolHistoryDialog target;

  /**
   * Kept so that unbind can remove the click listener from the exit image view.
   */
  private View view7f0b0122;

  private View view7f0b00d4;

  @UiThread
  public PatrolHistoryDialog_ViewBinding(PatrolHistoryDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_patrol_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.dialog_finish_name, "field 'tvDesc'", TextView.class);
    target.viewPagerFix = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPagerFix'", ViewPagerFix.class);
    // The description names both the field and the click method, so a missing view reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.dialog_finish_exit, "field 'exitIV' and method 'onCloseClick'");
    target.exitIV = Utils.castView(view, R.id.dialog_finish_exit, "field 'exitIV'", ImageView.class);
    view7f0b0122 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onCloseClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // Despite the field name, this button is the view with id cancel_action, and its clicks call
    // appearClick.
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'btnUpdate' and method 'appearClick'");
    target.btnUpdate = Utils.castView(view, R.id.cancel_action, "field 'btnUpdate'", Button.class);
    view7f0b00d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appearClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolHistoryDialog target = this.target;
    // The target is cleared before the fields, so a repeated or concurrent second unbind hits this
    // check instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.viewPagerFix = null;
    target.exitIV = null;
    target.btnUpdate = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold callbacks that
    // reference the dialog.
    view7f0b0122.setOnClickListener(null);
    view7f0b0122 = null;
    view7f0b00d4.setOnClickListener(null);
    view7f0b00d4 = null;
  }
}
