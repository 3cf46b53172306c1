/* Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart view, inflatable from layouts. It
 * draws each data set as a line through its points (in x order, with a dot at each), on axes scaled to the
 * data with about five labelled steps each, grid lines, the data set labels as a legend and the description. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub has no touch handling, so it never drags, zooms or highlights values, all of which
 * MPAndroidChart's LineChart does by default on touch.
 */
public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private Description mDescription = new Description();
    private LineData mData;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** null removes the description. */
    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    /**
     * The chart redraws itself here on new data, whereas MPAndroidChart's setData leaves the
     * redraw to a later call of invalidate().
     */
    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        float textSize = 10 * d;
        mPaint.setTextSize(textSize);
        List<Entry> all = new ArrayList<>();
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) all.addAll(set.getValues());
        }
        if (all.isEmpty()) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : all) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float[] xTicks = ticks(minX, maxX);
        float[] yTicks = ticks(minY, maxY);
        minX = Math.min(minX, xTicks[0]);
        maxX = Math.max(maxX, xTicks[xTicks.length - 1]);
        minY = Math.min(minY, yTicks[0]);
        maxY = Math.max(maxY, yTicks[yTicks.length - 1]);
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) maxY = minY + 1;

        float pad = 8 * d;
        float left = pad + (mAxisLeft.isEnabled() ? widest(mAxisLeft, yTicks) + pad : 0);
        float right = getWidth() - pad - (mAxisRight.isEnabled() ? widest(mAxisRight, yTicks) + pad : 0);
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float top = pad + (mXAxis.isEnabled() && xTop ? textSize + pad : 0);
        float legend = textSize + pad;
        float bottom = getHeight() - pad - legend - (mXAxis.isEnabled() && xBottom ? textSize + pad : 0);
        if (right <= left || bottom <= top) return;

        // grid and axis labels
        mPaint.setStrokeWidth(1);
        for (float t : xTicks) {
            float x = left + (t - minX) / (maxX - minX) * (right - left);
            if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, mPaint);
            }
            if (mXAxis.isEnabled()) {
                mPaint.setColor(Color.DKGRAY);
                mPaint.setTextAlign(Paint.Align.CENTER);
                if (xBottom) canvas.drawText(mXAxis.label(t), x, bottom + pad + textSize, mPaint);
                if (xTop) canvas.drawText(mXAxis.label(t), x, top - pad, mPaint);
            }
        }
        for (float t : yTicks) {
            float y = bottom - (t - minY) / (maxY - minY) * (bottom - top);
            if ((mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled())
                    || (mAxisRight.isEnabled() && mAxisRight.isDrawGridLinesEnabled())) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            if (mAxisLeft.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.label(t), left - pad, y + textSize / 3, mPaint);
            }
            if (mAxisRight.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mAxisRight.label(t), right + pad, y + textSize / 3, mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(d);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            if (xBottom) canvas.drawLine(left, bottom, right, bottom, mPaint);
            if (xTop) canvas.drawLine(left, top, right, top, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) canvas.drawLine(left, top, left, bottom, mPaint);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) canvas.drawLine(right, top, right, bottom, mPaint);

        // lines, points and legend
        float legendX = pad;
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> points = new ArrayList<>(set.getValues());
            // This stub sorts a copy of the entries by x, so unsorted entries still draw in x
            // order; MPAndroidChart expects each data set's entries to be sorted by x already.
            points.sort((a, b) -> Float.compare(a.getX(), b.getX()));
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(2 * d);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < points.size(); i++) {
                float x = left + (points.get(i).getX() - minX) / (maxX - minX) * (right - left);
                float y = bottom - (points.get(i).getY() - minY) / (maxY - minY) * (bottom - top);
                if (i > 0) canvas.drawLine(lastX, lastY, x, y, mPaint);
                canvas.drawCircle(x, y, 3 * d, mPaint);
                lastX = x;
                lastY = y;
            }
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawRect(legendX, getHeight() - pad - textSize, legendX + textSize, getHeight() - pad, mPaint);
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(label, legendX + textSize + pad / 2, getHeight() - pad, mPaint);
            legendX += textSize + pad + mPaint.measureText(label) + 2 * pad;
        }
        if (mDescription != null && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - pad, getHeight() - pad, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private float widest(AxisBase axis, float[] ticks) {
        float w = 0;
        for (float t : ticks) w = Math.max(w, mPaint.measureText(axis.label(t)));
        return w;
    }

    /** About five evenly spaced round values covering min..max. */
    private static float[] ticks(float min, float max) {
        double range = max - min;
        if (range <= 0) range = Math.abs(max) > 0 ? Math.abs(max) : 1;
        double raw = range / 5;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = magnitude;
        for (double m : new double[]{1, 2, 2.5, 5, 10}) {
            step = m * magnitude;
            if (step >= raw) break;
        }
        double first = Math.floor(min / step) * step;
        double last = Math.ceil(max / step) * step;
        if (last <= first) last = first + step;
        int count = (int) Math.round((last - first) / step) + 1;
        float[] ticks = new float[count];
        for (int i = 0; i < count; i++) ticks[i] = (float) (first + i * step);
        return ticks;
    }
}
