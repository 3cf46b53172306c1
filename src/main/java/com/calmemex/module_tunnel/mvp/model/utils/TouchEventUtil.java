package com.calmemex.module_tunnel.mvp.model.utils;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Touch helpers for the sketch view: the two-finger distance and middle used for pinch zoom, and
 * long-press detection.
 */
public class TouchEventUtil {

    /**
     * A finger that moves no more than this many pixels still counts as held in place.
     */
    private static final float TOUCH_SLOP = 10f;

    /**
     * Distance between the first two pointers.
     */
    public static float spacingOfTwoFinger(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Middle point between the first two pointers.
     */
    public static PointF middleOfTwoFinger(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return new PointF(event.getX(), event.getY());
        }
        return new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * True when the finger stayed within the touch slop of where it went down and has been held
     * for at least longPressTime milliseconds.
     */
    public static boolean isLongPressed(float lastX, float lastY, float thisX, float thisY,
                                        long lastDownTime, long thisEventTime, long longPressTime) {
        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);
        long intervalTime = thisEventTime - lastDownTime;
        return offsetX <= TOUCH_SLOP && offsetY <= TOUCH_SLOP && intervalTime >= longPressTime;
    }
}
