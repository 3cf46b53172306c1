/*
 * Places the content and menu children side by side in one row and reveals the menu by scrolling
 * this layout's content left with scrollTo; scrollMenu and smoothScrollMenu clamp the scroll
 * between 0 and the summed menu widths. The nested listener watches RecyclerView touches: it picks
 * the row under the finger on down, takes over once a horizontal drag passes the touch slop,
 * follows the finger with scrollMenu and settles open or closed on release. It remembers the one
 * opened row and closes it when a different row is touched.
 */
package com.calmemex.commondesign.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 注释：可左滑显示菜单（如“删除”）的列表项布局
 * The first child is the row's content and fills the width; the other children are the menu, laid
 * out to the right of the content and shown by swiping the row left. The swiping is done by
 * OnSwipeItemTouchListener, added to the RecyclerView whose rows have this layout as their root.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * The running slide animation; canceled before any new scroll so two scroll sources never
     * fight over scrollX.
     */
    private ValueAnimator mAnimator;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content is forced to the full width, so the menu starts just past the right edge
            // and stays hidden until scrolled.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menus take their own width but the content's height, so each menu view is as tall as
            // the row.
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are chained left to right from x = 0, e.g. content 1080 and two menus of
            // 200 put the menus at 1080-1280 and 1280-1480.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * 菜单总宽度
     */
    int getMenuWidth() {
        // Uses measured widths, so it is 0 until the layout has been measured.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    void scrollMenu(int x) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // With menu width 400, x = -50 gives 0 and x = 520 gives 400.
        scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
    }

    void smoothScrollMenu(int x) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Animates over 200 ms from the current scroll to the clamped target, calling scrollTo on
        // each frame.
        mAnimator = ValueAnimator.ofInt(getScrollX(), Math.max(0, Math.min(x, getMenuWidth()))).setDuration(200);
        mAnimator.addUpdateListener(animation -> scrollTo((int) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    public void open() {
        smoothScrollMenu(getMenuWidth());
    }

    public void close() {
        smoothScrollMenu(0);
    }

    /**
     * 列表的触摸监听：横向滑动时拖出/收起菜单，同一时间只有一行展开
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * Minimum horizontal travel before a touch counts as a swipe rather than a tap.
         */
        private final int mTouchSlop;
        /**
         * Row under the current gesture, or null if the finger is not on a SwipeItemLayout.
         */
        private SwipeItemLayout mTouching;
        /**
         * The row left open by the last swipe; null when none is open.
         */
        private SwipeItemLayout mOpened;
        private float mDownX, mDownY;
        /**
         * Row scroll at touch-down, so a drag continues from where an already open menu was.
         */
        private int mStartScroll;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // Only rows whose root view is a SwipeItemLayout can swipe; any other child
                    // leaves mTouching null.
                    mTouching = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpened != null && mOpened != mTouching) {
                        // 点到别的行时先收起已展开的行，这次触摸不再传给行
                        mOpened.close();
                        mOpened = null;
                        mTouching = null;
                        // Intercepting hands the rest of the gesture to onTouchEvent, which does
                        // nothing while mTouching is null, so the tap only closes the open menu.
                        return true;
                    }
                    mStartScroll = mTouching == null ? 0 : mTouching.getScrollX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mTouching == null) {
                        return false;
                    }
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    // The drag must pass the slop and be more horizontal than vertical: with slop
                    // 24, dx 30 and dy 10 start a swipe, while dx 30 and dy 40 leave the list to
                    // scroll.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        // Keeps the RecyclerView's parent from taking the gesture once the row is
                        // being dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (mTouching == null || !mDragging) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Dragging left makes e.getX() - mDownX negative and raises the scroll: start
                    // 0 and a 150 px left drag give scrollMenu(150).
                    mTouching.scrollMenu(mStartScroll - (int) (e.getX() - mDownX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 拖过菜单一半则展开，否则收起
                    if (mTouching.getScrollX() > mTouching.getMenuWidth() / 2) {
                        mTouching.open();
                        mOpened = mTouching;
                    } else {
                        mTouching.close();
                        mOpened = null;
                    }
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
