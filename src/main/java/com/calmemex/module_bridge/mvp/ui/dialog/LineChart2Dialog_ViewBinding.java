/*
 * Binds the view with id chart into LineChart2Dialog.lineChart when constructed, and nulls that
 * field on unbind. A second unbind throws.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmemex.module_bridge.R;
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
    // Clearing target first is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
