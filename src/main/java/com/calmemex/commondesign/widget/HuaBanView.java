/*
 * Records finger strokes as a list of Paths and repaints all of them on a white background in
 * every onDraw. ACTION_DOWN starts and stores a new path, ACTION_MOVE extends the current one with
 * quadratic segments, and clearScreen empties the list and drops the current path, so moves are
 * ignored until the next down.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：手绘画板，白色底，手指轨迹画成红色线条
 * Each touch from ACTION_DOWN to ACTION_UP is one stroke; clearScreen removes all strokes.
 */
public class HuaBanView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> paths = new ArrayList<>();
    /**
     * The stroke being drawn; null before the first touch and after clearScreen.
     */
    private Path path;
    /**
     * Last touch point, used as the control point of the next quadratic segment.
     */
    private float pX, pY;

    public HuaBanView(Context context) {
        super(context);
        init();
    }

    public HuaBanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        // Width 3 is in pixels and is not scaled by density.
        paint.setStrokeWidth(3);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 每次按下新建一条轨迹
                path = new Path();
                paths.add(path);
                path.moveTo(event.getX(), event.getY());
                pX = event.getX();
                pY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (path != null) {
                    // 以上一个点为控制点，连线到当前触摸点
                    path.quadTo(pX, pY, event.getX(), event.getY());
                    pX = event.getX();
                    pY = event.getY();
                }
                break;
            // Other actions, including ACTION_UP, change no path; the current stroke simply stops
            // growing.
            default:
                break;
        }
        invalidate();
        // Returning true for every event keeps ACTION_DOWN consumed, which the view needs in order
        // to receive the following MOVE events.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 白色底，保存为JPEG时不会变成黑色
        canvas.drawColor(Color.WHITE);
        for (Path p : paths) {
            canvas.drawPath(p, paint);
        }
    }

    /**
     * 清空画板
     */
    public void clearScreen() {
        paths.clear();
        path = null;
        invalidate();
    }
}
