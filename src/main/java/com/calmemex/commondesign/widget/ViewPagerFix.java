/*
 * Wraps ViewPager's touch handling so that an IllegalArgumentException thrown by the parent's
 * onTouchEvent or onInterceptTouchEvent is printed, and the event is reported as not consumed and
 * not intercepted, instead of ending the app.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 注释：修复多指缩放图片时 ViewPager 抛出 "pointerIndex out of range" 的问题
 */
public class ViewPagerFix extends ViewPager {

    public ViewPagerFix(@NonNull Context context) {
        super(context);
    }

    public ViewPagerFix(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Reached only after a caught exception; false tells the parent this pager neither handled
        // nor intercepted the event.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
