package com.calmemex.module_maint.widget.amap.inter;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Supplies the background of a cluster marker for its size and items; ClusterOverlay writes the
 * count on clusters of more than one item.
 */
public interface ClusterRender {

    Drawable getDrawAble(int clusterNum, List<ClusterItem> curList);
}
