/* Stand-in for the AMap map SDK (com.amap.api.maps): fades a marker from one opacity to another. */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class AlphaAnimation extends Animation {
    private final float mFrom;
    private final float mTo;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        mFrom = fromAlpha;
        mTo = toAlpha;
    }

    @Override
    protected void apply(Marker marker, float fraction) {
        marker.setAlpha(mFrom + (mTo - mFrom) * fraction);
    }
}
