/*
 * Binds the measurement activity's two RecyclerViews and its checkbox by id, and routes checkbox
 * clicks to onViewClicked through a debouncing listener. The search root is the window's decor
 * view unless a source view is given. unbind clears the fields and removes the click listener, and
 * it may run only once.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.module_maint.R;

public class EleMaintenanceMeasurementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is set to null there to mark the bindings as
   * cleared.
   */
  private EleMaintenanceMeasurementActivity target;

  /**
   * Keeps the checkbox view so unbind can remove its click listener after the activity's field has
   * been nulled.
   */
  private View viewCbCheck;

  @UiThread
  public EleMaintenanceMeasurementActivity_ViewBinding(
      EleMaintenanceMeasurementActivity target) {
    // Relies on the activity's content view already being set, since views are looked up from the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleMaintenanceMeasurementActivity_ViewBinding(
      final EleMaintenanceMeasurementActivity target, View source) {
    this.target = target;

    // Throws with the field name if the view is missing or is not of the expected type.
    target.rvFilterList = Utils.findRequiredViewAsType(source, R.id.rv_filter_list, "field 'rvFilterList'", RecyclerView.class);
    View view;
    // The checkbox is found once and used both for the field and for the click handler, which is
    // why the lookup and the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onViewClicked'");
    target.cbCheck = Utils.castView(view, R.id.cb_check, "field 'cbCheck'", MISCheckBox.class);
    viewCbCheck = view;
    // The debouncing listener is meant to drop repeat clicks that arrive in quick succession, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rvContentMeasure = Utils.findRequiredViewAsType(source, R.id.rv_content_measure, "field 'rvContentMeasure'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMaintenanceMeasurementActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFilterList = null;
    target.cbCheck = null;
    target.rvContentMeasure = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity, from the checkbox.
    viewCbCheck.setOnClickListener(null);
    viewCbCheck = null;
  }
}
