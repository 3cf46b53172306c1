package com.calmemex.module_maint.widget.amap.inter;

import com.amap.api.maps.model.Marker;
import com.calmemex.module_maint.mvp.model.bean.LocationPoint;

/**
 * Told when the marker of a cluster holding a single point is tapped.
 */
public interface ClusterItemClickListener {

    void onItemClick(Marker marker, LocationPoint clusterItem);
}
