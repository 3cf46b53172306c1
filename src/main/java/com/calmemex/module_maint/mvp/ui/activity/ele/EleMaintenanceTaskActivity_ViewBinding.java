/*
 * Looks up the task list screen's views by id, stores them in the activity's fields, and routes
 * taps on five views to the activity's handler methods. The two-argument constructor does every
 * lookup and keeps each clickable view in its own field, which is what lets unbind detach those
 * listeners later. unbind nulls the activity's fields, drops the listeners, and may run only once:
 * after the first call target is null and a second call throws.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and click calls; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private EleMaintenanceTaskActivity target;

  /**
   * Each clickable view is held here only so that unbind can remove its listener.
   */
  private View ivReleaseTimeView;

  private View clFacilityNameView;

  private View clFirstClassClassificationView;

  private View clReleaseTimeView;

  private View clStatusView;

  @UiThread
  public EleMaintenanceTaskActivity_ViewBinding(EleMaintenanceTaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceTaskActivity_ViewBinding(final EleMaintenanceTaskActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another class; the quoted
    // text names the member in that error.
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tvFacilityName = Utils.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tvFacilityName'", MISTextView.class);
    target.ivFacilityName = Utils.findRequiredViewAsType(source, R.id.iv_facility_name, "field 'ivFacilityName'", ImageView.class);
    target.tvFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.tv_first_class_classification, "field 'tvFirstClassClassification'", MISTextView.class);
    target.ivFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.iv_first_class_classification, "field 'ivFirstClassClassification'", ImageView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", MISTextView.class);
    // iv_release_time is both a field and a click target, so it is found once without a type, then
    // cast for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_release_time, "field 'ivReleaseTime' and method 'onIvReleaseTimeClicked'");
    target.ivReleaseTime = Utils.castView(view, R.id.iv_release_time, "field 'ivReleaseTime'", ImageView.class);
    ivReleaseTimeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more, so a
    // fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvReleaseTimeClicked();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", MISTextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
    // The cl_ container views are bound only for their clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.cl_facility_name, "method 'onClFacilityNameClicked'");
    clFacilityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFacilityNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_first_class_classification, "method 'onClFirstClassClassificationClicked'");
    clFirstClassClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFirstClassClassificationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_release_time, "method 'onClReleaseTimeClicked'");
    clReleaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClReleaseTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_status, "method 'onClStatusClicked'");
    clStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClStatusClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind throw rather
    // than touch released views.
    EleMaintenanceTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbind.
    target.publicToolbar = null;
    target.tvFacilityName = null;
    target.ivFacilityName = null;
    target.tvFirstClassClassification = null;
    target.ivFirstClassClassification = null;
    target.tvReleaseTime = null;
    target.ivReleaseTime = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.rvContent = null;
    target.swipeContent = null;

    // Each anonymous listener holds the activity, so it is removed from its view before the view
    // reference is dropped.
    ivReleaseTimeView.setOnClickListener(null);
    ivReleaseTimeView = null;
    clFacilityNameView.setOnClickListener(null);
    clFacilityNameView = null;
    clFirstClassClassificationView.setOnClickListener(null);
    clFirstClassClassificationView = null;
    clReleaseTimeView.setOnClickListener(null);
    clReleaseTimeView = null;
    clStatusView.setOnClickListener(null);
    clStatusView = null;
  }
}
