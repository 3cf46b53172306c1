/*
 * Draws a pull-to-refresh header for SmartRefreshLayout: a stroked house outline followed by the
 * refreshing text, centered together as one group. Sizes are scaled by screen density, both paints
 * take the primary color resource, and getView hands this view itself to the refresh layout.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calmemex.commondesign.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 注释：下拉刷新头部，中间画一个房子图形，右侧为“正在刷新…”文字
 */
public class CmctHouseHeader extends View implements RefreshHeader {

    private static final String TEXT = "正在刷新…";

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mHouse = new Path();
    private final float mDensity;

    public CmctHouseHeader(@NonNull Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        mLinePaint.setColor(color);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(14 * mDensity);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent spec; height asks for 60 dp but yields to an exact spec or a
        // smaller at-most spec through resolveSize.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = 24 * mDensity;
        float textWidth = mTextPaint.measureText(TEXT);
        // Centers icon, 8 dp gap and text as one row: at density 3 in a 1080 px view with text 200
        // px wide, left = (1080 - 72 - 24 - 200) / 2 = 392.
        float left = (getWidth() - size - 8 * mDensity - textWidth) / 2f;
        float top = (getHeight() - size) / 2f;
        // 屋顶（三角形）和墙体（矩形）
        mHouse.reset();
        mHouse.moveTo(left, top + size * 0.45f);
        mHouse.lineTo(left + size / 2f, top);
        mHouse.lineTo(left + size, top + size * 0.45f);
        // The walls are an open three-sided stroke from 15% to 85% of the icon width, starting at
        // 35% of its height and reaching the bottom.
        mHouse.moveTo(left + size * 0.15f, top + size * 0.35f);
        mHouse.lineTo(left + size * 0.15f, top + size);
        mHouse.lineTo(left + size * 0.85f, top + size);
        mHouse.lineTo(left + size * 0.85f, top + size * 0.35f);
        canvas.drawPath(mHouse, mLinePaint);
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline far
        // enough below the middle to center the glyphs vertically.
        float baseline = getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        canvas.drawText(TEXT, left + size + 8 * mDensity, baseline, mTextPaint);
    }
}
