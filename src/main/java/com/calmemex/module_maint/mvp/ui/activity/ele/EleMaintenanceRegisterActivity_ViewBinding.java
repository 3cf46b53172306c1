/*
 * Wires the activity's ButterKnife fields and click handlers. The constructor looks up each
 * required view under the source view and assigns it to the activity's fields. It also attaches
 * debouncing click listeners to the four filter rows, each of which calls the matching activity
 * handler. unbind undoes all of this, and the listener views are kept in fields so it can detach
 * them.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

public class EleMaintenanceRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EleMaintenanceRegisterActivity target;

  private View view7f0b00f7;

  private View view7f0b00fa;

  private View view7f0b00f9;

  private View view7f0b00fe;

  @UiThread
  public EleMaintenanceRegisterActivity_ViewBinding(EleMaintenanceRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceRegisterActivity_ViewBinding(final EleMaintenanceRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in its message.
    target.tvFacilityName = Utils.findRequiredViewAsType(source, R.id.tv_facility_name, "field 'tvFacilityName'", MISTextView.class);
    target.ivFacilityName = Utils.findRequiredViewAsType(source, R.id.iv_facility_name, "field 'ivFacilityName'", ImageView.class);
    target.tvFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.tv_first_class_classification, "field 'tvFirstClassClassification'", MISTextView.class);
    target.ivFirstClassClassification = Utils.findRequiredViewAsType(source, R.id.iv_first_class_classification, "field 'ivFirstClassClassification'", ImageView.class);
    target.tvFinalClassification = Utils.findRequiredViewAsType(source, R.id.tv_final_classification, "field 'tvFinalClassification'", MISTextView.class);
    target.ivFinalClassification = Utils.findRequiredViewAsType(source, R.id.iv_final_classification, "field 'ivFinalClassification'", ImageView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", MISTextView.class);
    target.ivTaskStatus = Utils.findRequiredViewAsType(source, R.id.iv_task_status, "field 'ivTaskStatus'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.swipeContent = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'", SwipeRefreshLayout.class);
    // Each clickable row is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.cl_facility_name, "method 'onClFacilityNameClicked'");
    view7f0b00f7 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFacilityNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_first_class_classification, "method 'onClFirstClassClassification'");
    view7f0b00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFirstClassClassification();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_final_classification, "method 'onClFinalClassification'");
    view7f0b00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClFinalClassification();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_task_status, "method 'onClStatusClicked'");
    view7f0b00fe = view;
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
    EleMaintenanceRegisterActivity target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.tvFacilityName = null;
    target.ivFacilityName = null;
    target.tvFirstClassClassification = null;
    target.ivFirstClassClassification = null;
    target.tvFinalClassification = null;
    target.ivFinalClassification = null;
    target.tvTaskStatus = null;
    target.ivTaskStatus = null;
    target.rvContent = null;
    target.swipeContent = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view7f0b00f7.setOnClickListener(null);
    view7f0b00f7 = null;
    view7f0b00fa.setOnClickListener(null);
    view7f0b00fa = null;
    view7f0b00f9.setOnClickListener(null);
    view7f0b00f9 = null;
    view7f0b00fe.setOnClickListener(null);
    view7f0b00fe = null;
  }
}
