/* Stand-in for the AMap map SDK (com.amap.api.maps): a change of the camera, made by CameraUpdateFactory and
 * carried out by AMap.moveCamera/animateCamera for the size of the map view. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height, float density);
    }

    private final Change mChange;

    CameraUpdate(Change change) {
        mChange = change;
    }

    CameraPosition apply(CameraPosition current, int width, int height, float density) {
        return mChange.apply(current, width, height, density);
    }
}
