/* Stand-in for the AMap map SDK (com.amap.api.maps): turns map positions into view pixels and back, for the
 * camera of the moment. The map is drawn in the Web Mercator projection: at zoom z the whole world is
 * 256 * 2^z density-independent pixels wide, with the camera target at the centre of the view. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    static final double MAX_LATITUDE = 85.05112878;

    private final CameraPosition mCamera;
    private final int mWidth;
    private final int mHeight;
    private final float mDensity;

    Projection(CameraPosition camera, int width, int height, float density) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
        mDensity = density;
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** x of the longitude as a fraction (0 to 1) of the world's width. */
    static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** y of the latitude as a fraction (0 at the north edge to 1 at the south edge) of the world's height. */
    static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1.0 - Math.log(Math.tan(lat) + 1.0 / Math.cos(lat)) / Math.PI) / 2.0;
    }

    static double longitudeOf(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * y))));
    }

    public Point toScreenLocation(LatLng point) {
        double size = worldSize(mCamera.zoom, mDensity);
        double dx = (mercatorX(point.longitude) - mercatorX(mCamera.target.longitude)) * size;
        double dy = (mercatorY(point.latitude) - mercatorY(mCamera.target.latitude)) * size;
        return new Point((int) Math.round(mWidth / 2.0 + dx), (int) Math.round(mHeight / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(double px, double py) {
        double size = worldSize(mCamera.zoom, mDensity);
        double x = mercatorX(mCamera.target.longitude) + (px - mWidth / 2.0) / size;
        double y = mercatorY(mCamera.target.latitude) + (py - mHeight / 2.0) / size;
        return new LatLng(latitudeOf(Math.max(0, Math.min(1, y))), longitudeOf(x));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreen(0, mHeight);
        LatLng nearRight = fromScreen(mWidth, mHeight);
        LatLng farLeft = fromScreen(0, 0);
        LatLng farRight = fromScreen(mWidth, 0);
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(nearLeft).include(nearRight).include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    /** Metres that one pixel covers at the camera target. */
    float metersPerPixel() {
        double earthCircumference = 2 * Math.PI * 6378137.0;
        return (float) (earthCircumference * Math.cos(Math.toRadians(mCamera.target.latitude))
                / worldSize(mCamera.zoom, mDensity));
    }
}
