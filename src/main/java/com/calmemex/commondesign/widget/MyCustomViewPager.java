package com.calmemex.commondesign.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * ViewPager whose height wraps the page at position current instead of filling the parent.
 */
public class MyCustomViewPager extends ViewPager {
    private int height = 0;// 保存pager的高度
    private int current;// 保存当前页面
    // 保存position与对应的View对象
    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<Integer, View>();

    public MyCustomViewPager(@NonNull Context context) {
        super(context);
    }

    public MyCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重置pager的高度
     *
     * @param position 要加载的页面位置
     */
    public void resetHeight(int position) {
        // Call after changing page so onMeasure runs again with the new index.
        current = position;
        requestLayout();
    }

    /**
     * 返回position与View的映射
     */
    public HashMap<Integer, View> getObjectForPosition() {
        return mChildrenViews;
    }

    /**
     * 以当前页面的测量高度作为Pager的高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The first pass sets up the children. Each child is then measured with unbounded height
        // to get its natural height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            // current is matched against the view stored for that position, or the child index when
            // none is stored. If no child matches, the previous height is kept, starting at 0.
            View target = mChildrenViews.get(current);
            if (target != null ? child == target : current == i) {
                height = h;
            }
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
