/*
 * Shows a list of x/y points as one line chart in a dialog that takes 95% of the screen in each
 * direction. A caller sets the points and the series label, and initEventAndData then turns each
 * LineChartBean into a chart Entry and builds a single data set. It labels the x axis and the left
 * axis in metres, hides the right axis and redraws. The save button only closes the dialog.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class LineChart2Dialog extends BaseUIDialog {

    @BindView(R2.id.chart)
    LineChart lineChart;
    /**
     * Replaced wholesale by setData; it must be non-null when initEventAndData runs, because the
     * loop below iterates it.
     */
    List<LineChartBean> data = new ArrayList<>();
    String lineLabel;

    public void setData(List<LineChartBean> data) {
        this.data = data;
    }

    public void setLineLabel(String lineLabel) {
        this.lineLabel = lineLabel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_line_chart;
    }

    @Override
    protected void initEventAndData() {
        // Each bean is attached as the entry's data object, so chart callbacks can reach the
        // original point.
        List<Entry> entryList = new ArrayList<>(data.size());
        for (LineChartBean bean : data) {
            entryList.add(new Entry(bean.getX(), bean.getY(), bean));
        }

        // The label stays null if setLineLabel was never called; both setters must run before
        // initEventAndData reads them.
        LineDataSet lineDataSet = new LineDataSet(entryList, lineLabel);
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);

        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setDrawGridLines(true);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        lineChart.setDescription(null);
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float is widened to double, rounded half-up to 4 decimals and stripped of
                // trailing zeros. For example, 1.23456f gives 1.2346m and 2.5f gives 2.5m. For
                // 100f, stripping yields 1E+2, but toPlainString still prints 100, so the label
                // reads 100m.
                return BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "m";
            }
        });
        lineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "m";
            }
        });
        // With the right axis off, only the left axis shows formatted y labels.
        lineChart.getAxisRight().setEnabled(false);

        // Forces a redraw so the data and axis settings applied above take effect.
        lineChart.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onClickSaveBtn() {
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.95);
    }

    @Override
    protected int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight() * 0.95);
    }

    @Override
    protected String getTitleStr() {
        return "数据处理";
    }

    /**
     * Plain mutable x/y pair that becomes one chart point each.
     */
    public static class LineChartBean {
        private float x;
        private float y;

        public LineChartBean(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

}
