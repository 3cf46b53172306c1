/*
 * Draws the vertical ruler: onDraw fills the background, then hands the value from setMmp, the
 * view's current size and a thin black anti-aliased line paint to DrawUtil.drawVRuleView.
 */
package com.calmemex.module_tunnel.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.calmemex.module_tunnel.mvp.model.utils.DrawUtil;

public class VRulerView extends View {

    /**
     * Stays 0 until setMmp is called, and onDraw passes it on as is.
     */
    private float mmp;
    private Paint linePaint;

    public VRulerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(1);
        linePaint.setColor(Color.BLACK);
    }

    public void setMmp(float mmp) {
        this.mmp = mmp;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(-789255);

        DrawUtil.drawVRuleView(canvas, mmp, getWidth(), getHeight(), linePaint);
    }

}
