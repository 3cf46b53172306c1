package com.calmemex.module_maint.widget.amap.inter;

import com.amap.api.maps.model.LatLng;

/**
 * A point that ClusterOverlay can gather into clusters.
 */
public interface ClusterItem {

    LatLng getPosition();
}
