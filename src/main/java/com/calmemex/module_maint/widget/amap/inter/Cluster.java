package com.calmemex.module_maint.widget.amap.inter;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Items gathered around the position of the first of them, and the marker drawn for them.
 */
class Cluster {

    private final LatLng mCenter;
    private final List<ClusterItem> mItems = new ArrayList<>();
    private Marker mMarker;

    Cluster(LatLng center) {
        mCenter = center;
    }

    LatLng getCenter() {
        return mCenter;
    }

    void add(ClusterItem item) {
        mItems.add(item);
    }

    List<ClusterItem> getItems() {
        return mItems;
    }

    Marker getMarker() {
        return mMarker;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }
}
