/* Stand-in for the AMap map SDK (com.amap.api.maps): a picture pinned to a map position. It lives on the map
 * that added it until remove() or destroy(); its info window is the one view the map shows above it. */
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    /** What the marker does on the map that holds it; the map implements it. */
    public interface Host {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private static int sNextId;

    private final Host mHost;
    private final String mId;
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private final float mAnchorU;
    private final float mAnchorV;
    private final boolean mDraggable;
    private boolean mVisible;
    private float mAlpha = 1f;
    private Object mObject;
    private boolean mRemoved;
    private Animation mAnimation;

    public Marker(Host host, MarkerOptions options) {
        mHost = host;
        mId = "Marker" + (++sNextId);
        mPosition = options.getPosition();
        mIcon = options.getIcon();
        mAnchorU = options.getAnchorU();
        mAnchorV = options.getAnchorV();
        mDraggable = options.isDraggable();
        mVisible = options.isVisible();
    }

    public String getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public float getAnchorU() {
        return mAnchorU;
    }

    public float getAnchorV() {
        return mAnchorV;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        if (!visible) hideInfoWindow();
        changed();
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
        changed();
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }

    public void setAnimation(Animation animation) {
        mAnimation = animation;
    }

    public boolean startAnimation() {
        if (mAnimation == null || mRemoved) return false;
        mAnimation.start(this);
        return true;
    }

    public void showInfoWindow() {
        if (!mRemoved && mVisible) mHost.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (!mRemoved) mHost.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return !mRemoved && mHost.isInfoWindowShown(this);
    }

    public void remove() {
        if (mRemoved) return;
        mHost.hideInfoWindow(this);
        mRemoved = true;
        mHost.onMarkerRemoved(this);
    }

    /** Removes the marker and lets go of its picture. */
    public void destroy() {
        remove();
        mIcon = null;
    }

    public boolean isRemoved() {
        return mRemoved;
    }

    private void changed() {
        if (!mRemoved) mHost.onMarkerChanged(this);
    }
}
