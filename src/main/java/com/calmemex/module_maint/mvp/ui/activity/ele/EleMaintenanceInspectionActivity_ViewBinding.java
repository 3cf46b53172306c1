/*
 * Binds the inspection list activity's rvContent field and the start button's click to
 * onViewClicked through ButterKnife. unbind nulls the field, detaches the listener and drops the
 * target, and throws if called a second time.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.module_maint.R;

public class EleMaintenanceInspectionActivity_ViewBinding implements Unbinder {
  private EleMaintenanceInspectionActivity target;

  private View view7f0b00c3;

  @UiThread
  public EleMaintenanceInspectionActivity_ViewBinding(EleMaintenanceInspectionActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceInspectionActivity_ViewBinding(
      final EleMaintenanceInspectionActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Only a method is bound, so the button is kept in view7f0b00c3 just for removing its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.btn_start_inspection, "method 'onViewClicked'");
    view7f0b00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceInspectionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;

    // Detaching the listener stops the button from holding the activity through the anonymous
    // class.
    view7f0b00c3.setOnClickListener(null);
    view7f0b00c3 = null;
  }
}
