/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a footer of three dots, the middle one
 * larger, drawn in grey. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class BallPulseFooter extends View implements RefreshFooter {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public BallPulseFooter(@NonNull Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.GRAY);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * mDensity), heightMeasureSpec));
    }

    /**
     * The dots are drawn once and stay still, whereas the library's footer animates them, pulsing
     * in turn while it loads.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 4 * mDensity;
        float gap = 12 * mDensity;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx - radius * 2 - gap, cy, radius, mPaint);
        canvas.drawCircle(cx, cy, radius * 1.3f, mPaint);
        canvas.drawCircle(cx + radius * 2 + gap, cy, radius, mPaint);
    }
}
