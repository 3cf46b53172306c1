/*
 * A ViewPager that never takes touch events, so swipes do nothing and pages change only in code;
 * setCurrentItem(int) also jumps without the scroll animation.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 注释：不能左右滑动切换的ViewPager，只能通过setCurrentItem切换页面
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 不消费滑动事件
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，事件交给子View
        return false;
    }

    /**
     * 切换页面时不做滑动动画
     */
    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is overridden; setCurrentItem(item, true) still animates.
        super.setCurrentItem(item, false);
    }
}
