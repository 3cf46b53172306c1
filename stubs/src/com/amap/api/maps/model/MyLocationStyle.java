/* Stand-in for the AMap map SDK (com.amap.api.maps): how the map shows the device position and whether it
 * moves the camera to it. Types ending in NO_CENTER, and SHOW, never move the camera; LOCATE moves it to the
 * first fix; the others follow every fix. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;
    public static final int LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 7;

    private int mType = LOCATION_TYPE_LOCATION_ROTATE;
    private long mInterval = 1000;

    public MyLocationStyle myLocationType(int type) {
        mType = type;
        return this;
    }

    public int getMyLocationType() {
        return mType;
    }

    /** Milliseconds between two fixes. */
    public MyLocationStyle interval(long interval) {
        mInterval = interval;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }
}
