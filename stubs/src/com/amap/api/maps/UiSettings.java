/* Stand-in for the AMap map SDK (com.amap.api.maps): the map's controls. The stand-in map has no zoom buttons,
 * tilt or rotation, so those switches are only kept; the logo margins place the map's name label. */
package com.amap.api.maps;

public final class UiSettings {
    private final Runnable mOnChange;
    private boolean mZoomControlsEnabled = true;
    private boolean mTiltGesturesEnabled = true;
    private boolean mRotateGesturesEnabled = true;
    private int mLogoBottomMargin;
    private int mLogoLeftMargin;

    UiSettings(Runnable onChange) {
        mOnChange = onChange;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return mZoomControlsEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        mTiltGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return mTiltGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        mRotateGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return mRotateGesturesEnabled;
    }

    /** Pixels between the logo and the bottom edge of the map. */
    public void setLogoBottomMargin(int margin) {
        mLogoBottomMargin = margin;
        mOnChange.run();
    }

    /** Pixels between the logo and the left edge of the map. */
    public void setLogoLeftMargin(int margin) {
        mLogoLeftMargin = margin;
        mOnChange.run();
    }

    int getLogoBottomMargin() {
        return mLogoBottomMargin;
    }

    int getLogoLeftMargin() {
        return mLogoLeftMargin;
    }
}
