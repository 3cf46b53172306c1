package com.calmemex.module_maint.widget.amap.inter;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told when the marker of a cluster is tapped, with every item of that cluster.
 */
public interface ClusterClickListener {

    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
