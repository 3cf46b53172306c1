/* Stand-in for the AMap map SDK (com.amap.api.maps): the map behind a MapView, without tiles, GL or network.
 * It keeps the camera, markers, lines and the device-position dot, draws them on a plain graticule (see
 * MapView), pans and zooms by touch, and calls the code's listeners as the map SDK does: camera changes while
 * dragging and when a move ends, marker taps, every touch, each position fix (read from DevicePosition every
 * MyLocationStyle interval while "my location" is on), and shows one info window view above its marker. */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.DevicePosition;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMap implements Marker.Host, Polyline.Host {
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        /** true when the tap is handled; false lets the map show the marker's info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private static final String STATE_CAMERA = "com.amap.api.maps.camera";

    private final MapView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    /** The map's starting view: the centre of Beijing at city zoom. */
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);

    private OnMapTouchListener mTouchListener;
    private OnMyLocationChangeListener mMyLocationListener;
    private OnCameraChangeListener mCameraListener;
    private OnMarkerClickListener mMarkerClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;
    private Marker mInfoWindowMarker;

    private MyLocationStyle mMyLocationStyle;
    private boolean mMyLocationEnabled;
    private AMapLocation mMyLocation;
    private boolean mCenteredOnce;
    private boolean mDestroyed;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // touch state
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;
    private boolean mPinching;
    private float mPinchStartDistance;
    private float mPinchStartZoom;

    private final Runnable mNotifyCamera = () -> {
        if (mCameraListener != null && !mDestroyed) {
            CameraPosition position = mCamera;
            mCameraListener.onCameraChange(position);
            mCameraListener.onCameraChangeFinish(position);
        }
    };

    private final Runnable mLocationTick = new Runnable() {
        @Override
        public void run() {
            if (!mMyLocationEnabled || mDestroyed) return;
            AMapLocation fix = DevicePosition.current(mView.getContext());
            if (fix != null) onFix(fix);
            // This stub keeps reading the position every interval for every location type, unlike
            // the map SDK, where LOCATION_TYPE_SHOW and LOCATION_TYPE_LOCATE locate only once.
            // Here LOCATE still moves the camera just once, through mCenteredOnce.
            mHandler.postDelayed(this, Math.max(500, getMyLocationStyle().getInterval()));
        }
    };

    AMap(MapView view) {
        mView = view;
        mUiSettings = new UiSettings(view::invalidate);
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /** The stand-in jumps to the new camera at once; the listeners hear of it as of a finished move. */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    private void changeCamera(CameraUpdate update) {
        if (update == null) return;
        mCamera = update.apply(mCamera, mView.getWidth(), mView.getHeight(), density());
        cameraMoved();
        mHandler.removeCallbacks(mNotifyCamera);
        mHandler.post(mNotifyCamera);
    }

    private void cameraMoved() {
        mView.invalidate();
        mView.requestLayout();
    }

    public Projection getProjection() {
        return new Projection(mCamera, mView.getWidth(), mView.getHeight(), density());
    }

    /** Metres one pixel covers at the camera target. */
    public float getScalePerPixel() {
        return getProjection().metersPerPixel();
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void reloadMap() {
        mView.invalidate();
    }

    // ---- listeners ----

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mTouchListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    // ---- my location ----

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
        if (mMyLocationEnabled) {
            mHandler.removeCallbacks(mLocationTick);
            mHandler.post(mLocationTick);
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        if (mMyLocationStyle == null) mMyLocationStyle = new MyLocationStyle();
        return mMyLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mHandler.removeCallbacks(mLocationTick);
        if (enabled && !mDestroyed) {
            mHandler.post(mLocationTick);
        } else {
            mView.invalidate();
        }
    }

    private void onFix(AMapLocation fix) {
        mMyLocation = fix;
        int type = getMyLocationStyle().getMyLocationType();
        boolean follow = type == MyLocationStyle.LOCATION_TYPE_FOLLOW
                || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        if (follow || (type == MyLocationStyle.LOCATION_TYPE_LOCATE && !mCenteredOnce)) {
            mCenteredOnce = true;
            changeCamera(CameraUpdateFactory.changeLatLng(new LatLng(fix.getLatitude(), fix.getLongitude())));
        } else {
            mView.invalidate();
        }
        if (mMyLocationListener != null) mMyLocationListener.onMyLocationChange(fix);
    }

    // ---- markers and lines ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        mView.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        mPolylines.add(polyline);
        mView.invalidate();
        return polyline;
    }

    /** The markers whose position lies inside the view (all of them while the view has no size yet). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        int w = mView.getWidth();
        int h = mView.getHeight();
        Projection projection = getProjection();
        for (Marker marker : mMarkers) {
            if (marker.getPosition() == null) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            if (w == 0 || h == 0 || (p.x >= 0 && p.x <= w && p.y >= 0 && p.y <= h)) result.add(marker);
        }
        return result;
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        mView.invalidate();
        if (marker == mInfoWindowMarker) mView.requestLayout();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        mMarkers.remove(marker);
        mView.invalidate();
    }

    @Override
    public void onPolylineRemoved(Polyline polyline) {
        mPolylines.remove(polyline);
        mView.invalidate();
    }

    @Override
    public void showInfoWindow(Marker marker) {
        if (mInfoWindowAdapter == null) return;
        View window = mInfoWindowAdapter.getInfoWindow(marker);
        if (window == null) window = mInfoWindowAdapter.getInfoContents(marker);
        if (window == null) return;
        mInfoWindowMarker = marker;
        mView.showInfoWindow(window);
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker == mInfoWindowMarker) {
            mInfoWindowMarker = null;
            mView.hideInfoWindow();
        }
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
        return marker == mInfoWindowMarker;
    }

    /** Where the info window's bottom centre goes: just above the marker's picture; null when none shows. */
    Point infoWindowAnchor() {
        Marker marker = mInfoWindowMarker;
        if (marker == null || marker.getPosition() == null) return null;
        Point p = getProjection().toScreenLocation(marker.getPosition());
        int iconHeight = marker.getIcon() != null ? marker.getIcon().getHeight() : defaultPinHeight();
        p.y -= (int) (iconHeight * marker.getAnchorV());
        return p;
    }

    // ---- life ----

    void saveState(Bundle outState) {
        if (outState == null) return;
        outState.putDoubleArray(STATE_CAMERA, new double[]{mCamera.target.latitude, mCamera.target.longitude, mCamera.zoom});
    }

    void restoreState(Bundle savedState) {
        double[] camera = savedState == null ? null : savedState.getDoubleArray(STATE_CAMERA);
        if (camera != null && camera.length == 3) {
            mCamera = new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2], 0f, 0f);
        }
    }

    void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacks(mLocationTick);
        mHandler.removeCallbacks(mNotifyCamera);
    }

    // ---- touch ----

    boolean onTouchEvent(MotionEvent event) {
        int slop = ViewConfiguration.get(mView.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                mPinching = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    mPinching = true;
                    mPinchStartDistance = distance(event);
                    mPinchStartZoom = mCamera.zoom;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPinching && event.getPointerCount() >= 2) {
                    float d = distance(event);
                    if (mPinchStartDistance > 0 && d > 0) {
                        // Two fingers here only change the zoom, from the log2 of the spread
                        // ratio. The map SDK's two-finger gestures also rotate and tilt the map,
                        // so in this stub bearing and tilt keep whatever value the camera already
                        // had.
                        float zoom = clampZoom(mPinchStartZoom + (float) (Math.log(d / mPinchStartDistance) / Math.log(2)));
                        mCamera = new CameraPosition(mCamera.target, zoom, mCamera.tilt, mCamera.bearing);
                        mDragging = true;
                        cameraMoved();
                        if (mCameraListener != null) mCameraListener.onCameraChange(mCamera);
                    }
                } else if (!mPinching) {
                    if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > slop) {
                        mDragging = true;
                    }
                    if (mDragging) {
                        panBy(mLastX - event.getX(), mLastY - event.getY());
                        if (mCameraListener != null) mCameraListener.onCameraChange(mCamera);
                    }
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (mCameraListener != null) mCameraListener.onCameraChangeFinish(mCamera);
                } else {
                    onTap(event.getX(), event.getY());
                }
                mDragging = false;
                mPinching = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging && mCameraListener != null) mCameraListener.onCameraChangeFinish(mCamera);
                mDragging = false;
                mPinching = false;
                break;
            default:
                break;
        }
        // The code's touch listener hears every event after the map has handled it.
        if (mTouchListener != null) mTouchListener.onTouch(event);
        return true;
    }

    private void panBy(float dx, float dy) {
        Projection projection = getProjection();
        LatLng target = projection.fromScreen(mView.getWidth() / 2.0 + dx, mView.getHeight() / 2.0 + dy);
        mCamera = new CameraPosition(target, mCamera.zoom, mCamera.tilt, mCamera.bearing);
        cameraMoved();
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private void onTap(float x, float y) {
        Marker hit = markerAt(x, y);
        if (hit != null) {
            boolean handled = mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(hit);
            if (!handled) hit.showInfoWindow();
        } else if (mInfoWindowMarker != null) {
            hideInfoWindow(mInfoWindowMarker);
        }
    }

    /** The top-most visible marker whose picture covers the point. */
    private Marker markerAt(float x, float y) {
        Projection projection = getProjection();
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            if (iconRect(marker, projection).contains(x, y)) return marker;
        }
        return null;
    }

    private RectF iconRect(Marker marker, Projection projection) {
        Point p = projection.toScreenLocation(marker.getPosition());
        BitmapDescriptor icon = marker.getIcon();
        float w = icon != null ? icon.getWidth() : defaultPinHeight() * 0.7f;
        float h = icon != null ? icon.getHeight() : defaultPinHeight();
        float left = p.x - w * marker.getAnchorU();
        float top = p.y - h * marker.getAnchorV();
        return new RectF(left, top, left + w, top + h);
    }

    // ---- drawing ----

    private float density() {
        return mView.getResources().getDisplayMetrics().density;
    }

    private int defaultPinHeight() {
        return (int) (32 * density());
    }

    void draw(Canvas canvas) {
        int w = mView.getWidth();
        int h = mView.getHeight();
        float d = density();
        Projection projection = getProjection();
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        drawGraticule(canvas, projection, w, h, d);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline line : mPolylines) {
            mPaint.setColor(line.getColor());
            mPaint.setStrokeWidth(line.getWidth());
            Point last = null;
            for (LatLng point : line.getPoints()) {
                Point p = projection.toScreenLocation(point);
                if (last != null) canvas.drawLine(last.x, last.y, p.x, p.y, mPaint);
                last = p;
            }
        }

        for (Marker marker : mMarkers) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            RectF rect = iconRect(marker, projection);
            mPaint.setAlpha(255);
            BitmapDescriptor icon = marker.getIcon();
            Bitmap bitmap = icon == null ? null : icon.getBitmap();
            int alpha = (int) (255 * Math.max(0f, Math.min(1f, marker.getAlpha())));
            if (bitmap != null) {
                mPaint.setAlpha(alpha);
                canvas.drawBitmap(bitmap, rect.left, rect.top, mPaint);
            } else {
                // the default marker: a red pin
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                mPaint.setAlpha(alpha);
                float r = rect.width() / 2;
                canvas.drawCircle(rect.centerX(), rect.top + r, r, mPaint);
                mPaint.setStrokeWidth(3 * d);
                canvas.drawLine(rect.centerX(), rect.top + r, rect.centerX(), rect.bottom, mPaint);
            }
        }

        if (mMyLocationEnabled && mMyLocation != null) {
            Point p = projection.toScreenLocation(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()));
            mPaint.setStyle(Paint.Style.FILL);
            if (mMyLocation.getAccuracy() > 0) {
                mPaint.setColor(Color.argb(0x30, 0x1E, 0x88, 0xE5));
                canvas.drawCircle(p.x, p.y, mMyLocation.getAccuracy() / projection.metersPerPixel(), mPaint);
            }
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 8 * d, mPaint);
            mPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p.x, p.y, 6 * d, mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(12 * d);
        canvas.drawText("AMap (stand-in) z" + String.format(Locale.US, "%.1f", mCamera.zoom),
                mUiSettings.getLogoLeftMargin() + 4 * d, h - mUiSettings.getLogoBottomMargin() - 4 * d, mPaint);
    }

    private void drawGraticule(Canvas canvas, Projection projection, int w, int h, float d) {
        if (w == 0 || h == 0) return;
        double pxPerDegree = Projection.worldSize(mCamera.zoom, d) / 360.0;
        double[] steps = {10, 5, 2, 1, 0.5, 0.2, 0.1, 0.05, 0.02, 0.01, 0.005, 0.002, 0.001, 0.0005, 0.0002, 0.0001};
        double step = steps[0];
        for (double s : steps) {
            if (s * pxPerDegree < 90 * d) break;
            step = s;
        }
        LatLng topLeft = projection.fromScreen(0, 0);
        LatLng bottomRight = projection.fromScreen(w, h);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setTextSize(10 * d);
        for (double lng = Math.floor(topLeft.longitude / step) * step; lng <= bottomRight.longitude; lng += step) {
            int x = projection.toScreenLocation(new LatLng(mCamera.target.latitude, lng)).x;
            mPaint.setColor(Color.rgb(0xD0, 0xCC, 0xC0));
            canvas.drawLine(x, 0, x, h, mPaint);
            mPaint.setColor(Color.GRAY);
            canvas.drawText(trim(lng), x + 2, 12 * d, mPaint);
        }
        for (double lat = Math.floor(bottomRight.latitude / step) * step; lat <= topLeft.latitude; lat += step) {
            int y = projection.toScreenLocation(new LatLng(lat, mCamera.target.longitude)).y;
            mPaint.setColor(Color.rgb(0xD0, 0xCC, 0xC0));
            canvas.drawLine(0, y, w, y, mPaint);
            mPaint.setColor(Color.GRAY);
            canvas.drawText(trim(lat), 2, y - 2, mPaint);
        }
    }

    private static String trim(double degrees) {
        return String.format(Locale.US, "%.4f", degrees).replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
