/*
 * Plots a list of x/y points as a single line chart in a dialog sized to nearly the whole screen.
 * The caller sets the points and the line's label before the view is built. initEventAndData then
 * turns each point into a chart entry, sets up the axes with metre labels and redraws. The save
 * button only closes the dialog.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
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

    List<LineChartBean> data = new ArrayList<>();

    String lineLabel;

    public void setData(List<LineChartBean> data) {
        this.data = data;
    }

    public void setLineLabel(String lineLabel) {
        this.lineLabel = lineLabel;
    }

    /**
     * One plotted point. The object itself travels with its chart entry as that entry's data.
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

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_line_chart;
    }

    @Override
    protected void initEventAndData() {
        // Each entry carries its source bean as the entry's data object, so anything holding an
        // entry can reach the bean.
        List<Entry> lineEntries = new ArrayList<>(data.size());
        for (LineChartBean item: data) {
            lineEntries.add(new Entry(item.getX(), item.getY(), item));
        }

        LineDataSet dataSet = new LineDataSet(lineEntries, lineLabel);
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);

        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getXAxis().setDrawGridLines(true);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.setDescription(null);
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds to four decimals half-up, drops trailing zeros and appends metres. For
                // example, 2.5 becomes 2.5000 and then "2.5m", and 1.23456 becomes "1.2346m".
                return BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP)
                        .stripTrailingZeros().toPlainString() + "m";
            }
        });
        // The left y axis uses the same metre format as the x axis.
        lineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP)
                        .stripTrailingZeros().toPlainString() + "m";
            }
        });
        // With the right axis off, values are labelled only on the left.
        lineChart.getAxisRight().setEnabled(false);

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
        // Both dimensions are 95% of the screen, truncated to whole pixels; on a 1080-pixel-wide
        // screen the width is 1026.
        return (int)(ScreenUtils.getScreenWidth() * 0.95);
    }

    @Override
    protected int getDialogHeight() {
        return (int)(ScreenUtils.getScreenHeight() * 0.95);
    }

    @Override
    protected String getTitleStr() {
        return "数据处理";
    }
}
