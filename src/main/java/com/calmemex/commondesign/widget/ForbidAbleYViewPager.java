/*
 * Wraps YViewPager with a flag that, when set, makes it neither intercept nor handle touches, so
 * every gesture goes to the page's own views and pages change only in code.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.youngkaaa.yviewpager.YViewPager;

/**
 * 注释：可禁止手势翻页的YViewPager。setNoScroll(true)后只能通过setCurrentItem切换页面，
 * 触摸事件全部交给页面里的控件（例如正在绘制的草图）。
 */
public class ForbidAbleYViewPager extends YViewPager {

    private boolean noScroll = false;

    public ForbidAbleYViewPager(Context context) {
        super(context);
    }

    public ForbidAbleYViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits: while paging is off, super never sees the event at all.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
