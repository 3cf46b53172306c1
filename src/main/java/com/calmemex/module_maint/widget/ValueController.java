/*
 * Vertical drag control that reports repeated value changes while a finger is held. On press it
 * enlarges its own bounds by CHANGE_HEIGHT dp above and below and draws a stretched track with a
 * thumb that follows the vertical drag. The first move starts a Timer that, every CHANGE_TIME ms
 * on its own thread, turns the current drag distance into a stepped value for
 * ChangeListener.changedValue. Release or cancel stops the timer, restores the resting bounds and
 * posts onComplete 100 ms later on the Handler. The resting bounds come from the first onLayout,
 * so a layout pass must happen before touches arrive. dY is shared between the UI thread and the
 * timer thread.
 */
package com.calmemex.module_maint.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calmemex.module_maint.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 拖动型数值控件
 */
public class ValueController extends View {

    public void setmChangeListener(ChangeListener mChangeListener) {
        this.mChangeListener = mChangeListener;
    }

    /**
     * changedValue is invoked on the Timer thread once per tick, so listeners must switch to the
     * UI thread themselves. onComplete arrives through the Handler.
     */
    public interface ChangeListener {

        public void changedValue(float changedValue);

        public void onComplete();

    }

    ChangeListener mChangeListener;
    GestureDetector detector;

    /**
     * Raw screen coordinates are used because layout() on press moves the view's own origin;
     * view-relative Y would jump when the bounds change.
     */
    float downRawX;
    float downRawY;
    /**
     * volatile because onTouchEvent writes it on the UI thread and the timer task reads it on the
     * Timer thread.
     */
    volatile float dY;

    /**
     * Selects the onDraw branch: true draws track and thumb, false draws the resting bitmap.
     */
    boolean actionDown = false;

    //一直变化时间间隔
    private static final int CHANGE_TIME = 150;
    //一次变化是变化值
    private static final int CHANGE_DISTANCE = 50;
    //定时器
    Timer mTimer;

    private static final int HEIGHT_PADDING = 65;
    private static final int CHANGE_HEIGHT = 150;
    private static final int BOTTON_HEIGHT_PADDING = 30;

    Bitmap background, btLine, btButton;

    Paint paint;

    /**
     * Smallest top offset, in px, allowed for the thumb. bigMaxHeight stays 0 until the first
     * pressed draw computes it.
     */
    float bitMinHeight = 95;
    float bigMaxHeight;

    Handler mHandler;

    int bigTop, bigBottom;
    private static final int SCROLLING_CHANGE_TIME = 20;

    public ValueController(Context context) {
        super(context);
        initView();
    }

    public ValueController(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Handler tied to the Looper of the creating thread (the UI thread for a view), so
        // onComplete runs there.
        mHandler = new Handler();
        paint = new Paint();
        background = BitmapFactory.decodeResource(getResources(), R.mipmap.bar_smart);
        btLine = BitmapFactory.decodeResource(getResources(), R.drawable.bar_line);
        btButton = BitmapFactory.decodeResource(getResources(), R.mipmap.bar_button);

    }

    int mLeft;
    int mTop;
    int mRight;
    int mBottom;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                actionDown = true;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Example at density 2: CHANGE_HEIGHT 150 dp adds 300 px above and below, so a 100
                // px tall view becomes 700 px while pressed.
                layout(mLeft, bigTop, mRight, bigBottom);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveRawY = event.getRawY();
                // Positive when the finger moves up: down at 800, move to 700 gives dY = 100.
                dY = downRawY - moveRawY;
                // Only the first move creates the timer; later moves just update dY for the
                // running task.
                startChange();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Stopping first clears actionDown and dY, so the invalidate below draws the
                // resting bitmap with the normal bounds.
                stopChange();
                layout(mLeft, mTop, mRight, mBottom);
                if (mChangeListener != null) {
                    mHandler.postDelayed(() -> mChangeListener.onComplete(), 100);
                }

                break;
        }
        invalidate();
        // Every event is consumed, including ACTION_DOWN, so the following MOVE and UP events are
        // delivered here.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer so it stops calling the listener once the view leaves the window.
        stopChange();
    }

    /**
     * Track destination in the enlarged view: full width, inset HEIGHT_PADDING px (not dp) at top
     * and bottom. Example: 700 px enlarged height gives top 65, bottom 635.
     */
    Rect mDestRect;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // layout() in onTouchEvent re-enters onLayout. This guard keeps the expanded bounds from
        // overwriting the resting ones.
        if (mDestRect == null) {
            mLeft = left;
            mTop = top;
            mRight = right;
            mBottom = bottom;

            // bigTop can fall above the parent's top edge, so the enlarged view may extend past
            // the resting area.
            bigTop = mTop - dip2px(CHANGE_HEIGHT);
            bigBottom = mBottom + dip2px(CHANGE_HEIGHT);
            mDestRect = new Rect(0,
                    HEIGHT_PADDING,
                    mRight - mLeft,
                    bigBottom - bigTop - HEIGHT_PADDING);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (actionDown) {
            int left = (getWidth() - btLine.getWidth()) / 2;
            int top = (getHeight() - btLine.getHeight()) / 2;
            // The track bitmap is stretched to fill mDestRect instead of being drawn at its
            // natural size.
            canvas.drawBitmap(btLine,null,mDestRect,paint);

            int leftButton = (getWidth() - btButton.getWidth()) / 2;
            int topButton = (getHeight() - btButton.getHeight()) / 2;
            // Computed once, on the first pressed draw, when the height is already the enlarged
            // one. Example: 700 − 65 − 30 − 80 px button = 525.
            if (bigMaxHeight == 0)
                bigMaxHeight = getHeight() - HEIGHT_PADDING - BOTTON_HEIGHT_PADDING - btButton.getHeight();
            // The thumb starts centered and rises as dY grows. Example: height 700, button 80
            // gives 310; dY 100 gives 210; dY 400 gives −90, clamped to 95.
            float confineButtonFrameheight = topButton - dY;
            if (confineButtonFrameheight < bitMinHeight)
                confineButtonFrameheight = bitMinHeight;
            if (confineButtonFrameheight > bigMaxHeight)
                confineButtonFrameheight = bigMaxHeight;
            canvas.drawBitmap(btButton, leftButton, confineButtonFrameheight, paint);

        } else {

            int height = background.getHeight();
            int width = background.getWidth();
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;

            canvas.drawBitmap(background, left, top, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    private void startChange() {
        // The null check keeps repeated MOVE events from creating more timers; only stopChange
        // resets it.
        if (mTimer == null) {
            mTimer = new Timer();
            // Delay 0 and period CHANGE_TIME: the first tick runs at once, then every 150 ms until
            // cancelled.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Dead zone: drags under 12 px in either direction report nothing.
                    if (Math.abs(dY) < 12)
                        return;
                    if (mChangeListener != null) {

                        // dY is passed through dip2px as if it were dp, then integer division by
                        // 50 truncates toward zero. Example at density 2: dY 130 gives 260, then
                        // 5, then ×3 below, so 15.
                        changedValue = dip2px(dY) / CHANGE_DISTANCE;

                        // Drags past the dead zone but short of one step still report ±1. Example:
                        // dY 20 at density 2 gives 40/50 = 0, becoming 1.
                        if (changedValue == 0) {
                            if (dY < 0)
                                changedValue = -1;
                            else if (dY > 0)
                                changedValue = 1;
                        }
                        // Larger steps get larger multipliers, and the sign is kept: 13 gives 91,
                        // 3 gives 6, and 1 or 2 pass unchanged.
                        if (Math.abs(changedValue) > 12) {
                            changedValue *= 7;
                        } else if (Math.abs(changedValue) > 10) {
                            changedValue *= 6;
                        } else if (Math.abs(changedValue) > 8) {
                            changedValue *= 5;
                        } else if (Math.abs(changedValue) > 6) {
                            changedValue *= 4;
                        } else if (Math.abs(changedValue) > 4) {
                            changedValue *= 3;
                        } else if (Math.abs(changedValue) > 2) {
                            changedValue *= 2;
                        }

                        mChangeListener.changedValue(changedValue);
                    }
                }
            }, 0, CHANGE_TIME);
        }
    }

    /** Ends a drag: the timer stops and the press state is cleared. */
    private void stopChange() {
        actionDown = false;
        dY = 0;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Written only by the timer task.
     */
    float changedValue = 0;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel. Negative values truncate toward
        // zero instead: −130 dp at density 2 gives −259.5, then −259.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same half-up rounding for positive values. It is static, so it can be used without a
        // view instance.
        return (int) (pxValue / scale + 0.5f);
    }
}
