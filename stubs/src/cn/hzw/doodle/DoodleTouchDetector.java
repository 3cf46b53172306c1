/* Stand-in for Doodle (cn.hzw.doodle): reads the doodle view's touches as taps, drags and two-finger scaling
 * and passes them to the gesture listener. */
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import cn.hzw.doodle.core.IDoodleTouchDetector;

/**
 * Only taps, drags and two-finger scaling are read here, with no long press, double tap or fling,
 * unlike Doodle, whose detector is built on Android's GestureDetector and ScaleGestureDetector.
 */
public class DoodleTouchDetector implements IDoodleTouchDetector {
    private final DoodleOnTouchGestureListener mListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mScrolling;
    private boolean mScaling;
    private float mStartSpan;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        mListener = listener;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mScrolling = false;
                mScaling = false;
                mListener.onDown(mDownX, mDownY);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    if (mScrolling) mListener.onScrollEnd();
                    mScrolling = false;
                    mScaling = true;
                    mStartSpan = span(event);
                    mListener.onScaleBegin();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScaling) {
                    if (event.getPointerCount() >= 2 && mStartSpan > 0) {
                        mListener.onScale(span(event) / mStartSpan,
                                (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    }
                } else {
                    if (!mScrolling && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                        mScrolling = true;
                        mListener.onScrollBegin(event.getX(), event.getY());
                    }
                    if (mScrolling) mListener.onScroll(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mScrolling) {
                    mListener.onScrollEnd();
                } else if (!mScaling) {
                    mListener.onTap(event.getX(), event.getY());
                }
                mScrolling = false;
                mScaling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mScrolling) mListener.onScrollEnd();
                mScrolling = false;
                mScaling = false;
                break;
            default:
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
