/*
 * Abstract base for AMap overlay layers. It keeps the map and a Context for subclasses and wraps
 * the map calls they share. Those calls build MarkerOptions from a bitmap or drawable resource,
 * add markers with an optional animation and an attached payload object, and add polylines. The
 * removal helpers take any number of markers or polylines and reload the map once afterwards.
 */
package com.calmemex.module_maint.widget.amap;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.calmemex.commonsdk.utils.Util;

/**
 * function: 基地图覆盖物
 */
public abstract class BaseAMapOverlay {


    protected AMap aMap;

    protected Context mContext;

    public BaseAMapOverlay(AMap aMap, Context mContext) {
        this.aMap = aMap;
        this.mContext = mContext;
    }

    /**
     * 添加marker
     */
    protected Marker addMarker(MarkerOptions markerOptions, Object object, Animation animation) {

        // The marker is added first, then animated and given its payload. Subclasses read the
        // payload back with getObject to match markers to data.
        Marker marker = aMap.addMarker(markerOptions);
        if (animation != null) {
            // A null animation adds the marker without one.
            marker.setAnimation(animation);
            marker.startAnimation();
        }
        marker.setObject(object);

        return marker;
    }

    /**
     * 生成markerOption
     */
    protected MarkerOptions createMarkerOptions(Bitmap bitmap) {
        BitmapDescriptor bd= BitmapDescriptorFactory.fromBitmap(bitmap);
        MarkerOptions res = new MarkerOptions();
        res.icon(bd);
        // No position is set here; callers must set one before passing the options to addMarker.
        res.visible(true);
        return res;
    }

    /**
     * 生成markerOption
     */
    protected MarkerOptions createMarkerOptions(int descriptor) {
        BitmapDescriptor bd= BitmapDescriptorFactory.fromResource(descriptor);
        MarkerOptions res = new MarkerOptions();
        res.icon(bd);
        res.visible(true);
        return res;
    }

    /**
     * 添加线
     */
    protected Polyline addPolyLine(PolylineOptions options) {
        return aMap.addPolyline(options);
    }

    /**
     * 移除标记
     */
    protected void removeMarker(Marker... markers) {
        // When Util.isEmpty reports the array empty, no marker is touched, but the map is still
        // reloaded below.
        if (!Util.isEmpty(markers)) {
            for (Marker marker : markers) {
                // Markers already removed are skipped, so remove and destroy run once per marker.
                if (!marker.isRemoved()) {
                    marker.remove();
                    marker.destroy();
                }
            }
        }

        // One reload after all removals, even when nothing was removed.
        aMap.reloadMap();
    }

    /**
     * 移除折线
     */
    protected void removePolyline(Polyline... polyline) {
        for (Polyline line : polyline) {
            line.remove();
        }

        aMap.reloadMap();
    }
}
