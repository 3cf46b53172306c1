/*
 * Seek bar that can decline presses that do not land near its thumb. When interception is switched
 * on through interceptAction(boolean), each ACTION_DOWN records the thumb bounds and accepts the
 * gesture only inside them; all other events go to the base class.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义拖动条
 */
public class CustomSeekBar extends AppCompatSeekBar {

    private Rect mRect;
    private boolean mInterceptClick = false;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float eX = event.getX();
        float eY = event.getY();

        if(event.getAction() == MotionEvent.ACTION_DOWN) {

            mRect = getThumb().getBounds();

            if (mInterceptClick) {
                // An accepted press is consumed here without reaching the base class. A declined
                // press returns false, so this view gets no further events of that gesture.
                return interceptAction(eX, eY);
            }
        }

        return super.onTouchEvent(event);
    }

    private boolean interceptAction(float eX, float eY) {

        if(mRect == null) {
            return true;
        }

        // The bounds are widened only horizontally, by 50 px on each side: thumb bounds 100..140
        // accept x from 50 to 190, while y must still fall between top and bottom.
        Rect rect = new Rect(mRect.left - 50, mRect.top, mRect.right + 50, mRect.bottom);
        if(rect.contains((int)eX, (int)eY)) {
            return true;
        }

        return false;
    }

    public void interceptAction(boolean onClick) {
        this.mInterceptClick = onClick;
    }

}
