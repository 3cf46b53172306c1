/*
 * Draws a vertical picker over the unit strings. While idle it shows only the selected unit,
 * centred in its bounds. On touch down it stretches its layout by CHANGE_HEIGHT dp above and
 * below, then scrolls so the selected unit sits at the centre. Dragging scrolls the list within
 * bounds, and each onDraw pass makes the item in the centre slot the new mIndex, vibrating briefly
 * when it changes. Releasing restores the original bounds and scroll and passes the final unit to
 * the SelectedListener.
 */
package com.calmemex.module_maint.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calmemex.module_maint.R;

/**
 * 桩号控件
 */
public class PileUnitController extends View {

    /**
     * Gap in pixels above and below each item, so one slot is wordHeight plus twice this value.
     */
    private final static int TEXT_MARGIN = 25;

    private final static int CHANGE_HEIGHT = 150;

    String[] units;

    Drawable background;

    Paint paint;

    int wordWidth;
    int wordHeight;
    int allWordsHeight;//文字的总高度，用来控制滚动的最低高度

    int mLeft;
    int mTop;
    int mRight;
    int mBottom;

    /**
     * Index into units of the selected item. During a drag onDraw rewrites it, so it follows the
     * scroll position.
     */
    int mIndex = 0;

    int bigTop;
    int bigBottom;

    float downRawX;
    float downRawY;
    float lastRawX;
    float lastRawY;

    boolean actionDown = false;

    Handler mHandler;

    Vibrator vibrator;

    MediaPlayer mediaPlayer;

    SelectedListener mListener;

    public void setListener(SelectedListener mListener) {
        this.mListener = mListener;
    }

    public PileUnitController(Context context) {
        super(context);
        initView(context);
    }

    public PileUnitController(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mHandler = new Handler();
        paint = new Paint();
        paint.setTextSize(dip2px(14));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        units = context.getResources().getStringArray(R.array.maPileUnit);
        Rect mBounds = new Rect();
        // Only the first character of the first unit is measured, and its size is used for every
        // item. An empty unit array makes units[0] throw.
        paint.getTextBounds(units[0], 0, 1, mBounds);
        wordWidth = mBounds.width();
        wordHeight = mBounds.height();
        // Baseline of the last item, used to set the lower scroll limit.
        allWordsHeight = getHeightByIndex(units.length - 1, wordHeight);
        background = getBackground();
    }

    public String getText() {
        return units[mIndex];
    }

    /**
     * Empty text selects index 0. Text matching no unit leaves mIndex as it was, and with
     * duplicate entries the last match wins. The view is not invalidated here.
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            mIndex = 0;
        } else {
            for (int i = 0; i < units.length; i++) {
                if (text.equals(units[i])) {
                    mIndex = i;
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are recorded only on the first layout with a non-zero right edge. The drag itself
        // calls layout with enlarged bounds, and those must not overwrite the resting ones.
        if (mRight == 0) {
            mLeft = left;
            mTop = top;
            mRight = right;
            mBottom = bottom;
            bigTop = mTop - dip2px(CHANGE_HEIGHT);
            bigBottom = mBottom + dip2px(CHANGE_HEIGHT);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundResource(R.drawable.ma_gradual_while_lucency);
                invalidate();
                actionDown = true;
                lastRawX = downRawX = event.getRawX();
                lastRawY = downRawY = event.getRawY();

                layout(mLeft, bigTop, mRight, bigBottom);

                // Scrolling by minus (centre minus the selected baseline) puts that baseline at
                // the view centre. getHeight already reflects the enlarged bounds set just above.
                scrollTo(0, -(getHeight() / 2 - getHeightByIndex(mIndex, wordHeight)));
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                // Moving the finger up gives a positive dY, which scrolls the content up.
                float dY = lastRawY - (currentY);
                lastRawX = currentX;
                lastRawY = currentY;

                // 限定范围
                int minScrollY = -(getHeight() / 2 - TEXT_MARGIN - wordHeight / 2);
                // Clamping between these limits lets either end item reach the centre but not pass
                // it. With height 400 and wordHeight 20, the minimum is -(200 - 25 - 10) = -165.
                // That draws the first baseline, 45, at 210, which puts its middle on the centre.
                int maxScrollY = allWordsHeight - (getHeight() + wordHeight) / 2;
                int boundedY = (int) (minScrollY > (getScrollY() + dY) ? minScrollY : (getScrollY() + dY));
                int desY = maxScrollY < boundedY ? maxScrollY : boundedY;
                scrollTo(0, desY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                actionDown = false;
                // Restores the resting bounds recorded in onLayout and resets the scroll, then
                // reports the unit chosen during the drag.
                layout(mLeft, mTop, mRight, mBottom);
                scrollTo(0, 0);

                if (mListener != null) {
                    mListener.selected(units[mIndex]);
                }
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (actionDown) {
            float viewYCenter = getHeight() / 2;
            float dY = getScrollY();
            for (int i = 0; i < units.length; i++) {
                float effectY = getHeightByIndex(i, wordHeight);
                // Each test compares the item's vertical middle on screen with the centre. The
                // first band spans half a slot on each side, so normally only one item qualifies.
                // Each further band adds one slot (wordHeight + 2*TEXT_MARGIN) and draws its item
                // smaller and fainter.
                boolean firstEffect = Math.abs(effectY - dY - wordHeight / 2 - viewYCenter) < wordHeight / 2 + TEXT_MARGIN;
                boolean secondEffect = Math.abs(effectY - dY - wordHeight / 2 - viewYCenter) < wordHeight / 2 + TEXT_MARGIN * 3 + wordHeight;
                boolean thirdEffect = Math.abs(effectY - dY - wordHeight / 2 - viewYCenter) < wordHeight / 2 + TEXT_MARGIN * 5 + wordHeight * 2;
                boolean forthEffect = Math.abs(effectY - dY - wordHeight / 2 - viewYCenter) < wordHeight / 2 + TEXT_MARGIN * 7 + wordHeight * 3;
                int text_color = getContext().getResources().getColor(R.color.colorPrimary);
                if (firstEffect) {
                    if (mIndex != i) {
                        // Vibrates only when the centred item changes, not on every redraw.
                        playHint();
                    }
                    mIndex = i;
                    paint.setColor(Color.parseColor("#000000"));
                    paint.setAlpha(255);
                    paint.setTextSize(dip2px(19));
                } else if (secondEffect) {
                    paint.setColor(text_color);
                    paint.setAlpha(225);
                    paint.setTextSize(dip2px(17.5f));
                } else if (thirdEffect) {
                    paint.setColor(text_color);
                    paint.setAlpha(185);
                    paint.setTextSize(dip2px(16));
                } else if (forthEffect) {
                    paint.setColor(text_color);
                    paint.setAlpha(125);
                    paint.setTextSize(dip2px(15));
                } else {
                    paint.setColor(text_color);
                    paint.setAlpha(105);
                    paint.setTextSize(dip2px(14));
                }
                canvas.drawText(units[i], getWidth() / 2, effectY, paint);
            }
        } else {
            paint.setTextSize(dip2px(14));
            paint.setColor(Color.parseColor("#000000"));
            paint.setAlpha(255);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                setBackground(background);
            int height = getHeight();
            // A baseline at (height + wordHeight)/2 centres the text vertically; for example,
            // height 60 and wordHeight 20 give 40.
            canvas.drawText(units[mIndex], getWidth() / 2, (height + wordHeight) / 2, paint);
        }
    }

    private void playHint() {
        if (vibrator == null) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator != null) {
            vibrator.vibrate(10);
        }
    }


    /**
     * Rounds to the nearest pixel. At density 1.5, 17.5 dp is 26.25, plus 0.5 gives 26.75, which
     * truncates to 26.
     */
    public int dip2px(float dpValue) {
        float scale = this.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Baseline y of an item in content coordinates. With wordHeight 20, index 0 gives 20 + 25 = 45
     * and index 1 gives 40 + 75 = 115, so consecutive items are 70 apart.
     */
    private int getHeightByIndex(int index, int wordHeight) {
        return (wordHeight) * (index + 1) + (index * 2 + 1) * TEXT_MARGIN;
    }

    public interface SelectedListener {
        void selected(String value);
    }
}
