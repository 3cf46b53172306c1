/* Stand-in for the AMap map SDK (com.amap.api.maps): a line drawn on the map until it is removed. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    /** The map that draws the line; the map implements it. */
    public interface Host {
        void onPolylineRemoved(Polyline polyline);
    }

    private final Host mHost;
    private final List<LatLng> mPoints;
    private final float mWidth;
    private final int mColor;
    private boolean mRemoved;

    public Polyline(Host host, PolylineOptions options) {
        mHost = host;
        mPoints = new ArrayList<>(options.getPoints());
        mWidth = options.getWidth();
        mColor = options.getColor();
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public float getWidth() {
        return mWidth;
    }

    public int getColor() {
        return mColor;
    }

    public void remove() {
        if (mRemoved) return;
        mRemoved = true;
        mHost.onPolylineRemoved(this);
    }
}
