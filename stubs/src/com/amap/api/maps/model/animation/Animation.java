/* Stand-in for the AMap map SDK (com.amap.api.maps): an animation a marker plays on startAnimation(). The
 * subclass says what changes over the duration. */
package com.amap.api.maps.model.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private long mDuration = 250;
    private Interpolator mInterpolator;
    private AnimationListener mListener;

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        mListener = listener;
    }

    /** Applies the animation at the given fraction (0 to 1) to the marker. */
    protected abstract void apply(Marker marker, float fraction);

    public void start(final Marker marker) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(mDuration);
        if (mInterpolator != null) animator.setInterpolator(mInterpolator);
        animator.addUpdateListener(a -> {
            if (!marker.isRemoved()) apply(marker, (Float) a.getAnimatedValue());
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                if (mListener != null) mListener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (mListener != null) mListener.onAnimationEnd();
            }
        });
        animator.start();
    }
}
