/*
 * Connects LineChart2Dialog's chart field to the view with id chart when created, and fails if
 * that view is missing or of the wrong type. unbind clears the field again.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_city_bridge.R;
import com.github.mikephil.charting.charts.LineChart;

public class LineChart2Dialog_ViewBinding implements Unbinder {
  private LineChart2Dialog target;

  @UiThread
  public LineChart2Dialog_ViewBinding(LineChart2Dialog target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChart2Dialog target = this.target;
    // A second unbind throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
