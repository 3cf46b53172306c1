/*
 * Map layer that shows structures as markers, with icons chosen by structure type. It keeps every
 * structure handed to it in mPointList and the markers currently drawn in mMarkers; isShow records
 * whether the layer is visible. setPointList replaces both lists, and addPoint appends a structure
 * and draws it only while shown. hide removes the markers but keeps the data so show can rebuild
 * them, while clear drops both. Icons are decoded, scaled to about 20 dp and cached per type on
 * first use.
 */
package com.calmemex.module_maint.widget.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.module_maint.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * function: 资产图层
 */
public class StructureOverlay extends BaseAMapOverlay {

    /**
     * Per-type icon cache, filled on first use and refilled if the cached bitmap has been
     * recycled.
     */
    private Bitmap bridgeBitmap;
    private Bitmap roadBitmap;
    private Bitmap culvertBitmap;
    private Bitmap tunnelBitmap;
    private Bitmap tollStationBitmap;
    private Bitmap serviceAreaBitmap;
    private Bitmap subgradeBitmap;
    private Bitmap greeningBitmap;
    private Bitmap safetyBitmap;
    private Bitmap drainageBitmap;
    private Bitmap fixedBitmap;
    private Bitmap houseBitmap;
    private Bitmap stakeNoBitmap;

    //是否显示
    private boolean isShow = true;

    /**
     * Holds every structure passed in, including ones without an icon or coordinates, so show()
     * can rebuild from it.
     */
    private List<MISStructure> mPointList = new ArrayList<>();

    /**
     * Only markers currently on the map; emptied by hide and clear.
     */
    private List<Marker> mMarkers = new ArrayList<>();


    public StructureOverlay(AMap aMap, Context context) {
        super(aMap, context);
    }

    public void setPointList(List<MISStructure> data) {
        // Old markers and data are removed before the new list is copied. Unlike addPoint, this
        // loop draws markers without checking isShow.
        clear();
        mPointList.addAll(data);

        for (MISStructure structure : mPointList) {
            Bitmap bitmap = getBitmap(structure);
            // Structures with no matching icon or a blank latitude or longitude stay in the list
            // but get no marker. Non-blank text that is not a number makes Double.parseDouble
            // throw NumberFormatException, which ends the loop.
            if (bitmap != null && !TextUtils.isEmpty(structure.getLat()) && !TextUtils.isEmpty(structure.getLng())) {
                MarkerOptions markerOptions = createMarkerOptions(bitmap);
                markerOptions.position(new LatLng(Double.parseDouble(structure.getLat()), Double.parseDouble(structure.getLng())));
                // The structure is stored as the marker's object; removeStruct reads it back to
                // match by id.
                Marker marker = addMarker(markerOptions, structure, null);
                mMarkers.add(marker);
            }
        }
    }

    public void addPoint(MISStructure structure) {
        // The structure is stored before the icon check. The marker is added only while the
        // layer is shown; show() adds it later otherwise.
        mPointList.add(structure);

        Bitmap bitmap = getBitmap(structure);
        if (bitmap == null || !isShow) {
            return;
        }
        if (!TextUtils.isEmpty(structure.getLat()) && !TextUtils.isEmpty(structure.getLng())) {
            MarkerOptions markerOptions = createMarkerOptions(bitmap);
            markerOptions.position(new LatLng(Double.parseDouble(structure.getLat()), Double.parseDouble(structure.getLng())));
            Marker marker = addMarker(markerOptions, structure, null);
            mMarkers.add(marker);
        }
    }

    private Bitmap getBitmap(MISStructure infoEntity) {

        // A null type returns null, and so does any type with no branch below, so those structures
        // are never drawn.
        Byte profession = infoEntity.getStructType();
        if (profession == null) {
            return null;
        }
        if (profession.equals(CProfession.BRIDGE)) {
            // The decoded bitmap is replaced by its scaled copy; only the scaled one is cached.
            if (bridgeBitmap == null || bridgeBitmap.isRecycled()) {
                bridgeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_bridge);
                bridgeBitmap = createBitmap(bridgeBitmap);
            }
            return bridgeBitmap;
        } else if (profession.equals(CProfession.ROAD)) {
            if (roadBitmap == null || roadBitmap.isRecycled()) {
                roadBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_bridge);
                roadBitmap = createBitmap(roadBitmap);
            }
            return roadBitmap;
        } else if (profession.equals(CProfession.CULVERT)) {
            if (culvertBitmap == null || culvertBitmap.isRecycled()) {
                culvertBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_culvert);
                culvertBitmap = createBitmap(culvertBitmap);
            }
            return culvertBitmap;
        } else if (profession.equals(CProfession.TUNNEL)) {
            if (tunnelBitmap == null || tunnelBitmap.isRecycled()) {
                tunnelBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_tunnel);
                tunnelBitmap = createBitmap(tunnelBitmap);
            }
            return tunnelBitmap;
        } else if (profession.equals(CProfession.TOLL_STATION)) {
            if (tollStationBitmap == null || tollStationBitmap.isRecycled()) {
                tollStationBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_station);
                tollStationBitmap = createBitmap(tollStationBitmap);
            }
            return tollStationBitmap;
        }
        else if (profession.equals(CProfession.SUBGRADE)) {
            if (subgradeBitmap == null || subgradeBitmap.isRecycled()) {
                subgradeBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_side);
                subgradeBitmap = createBitmap(subgradeBitmap);
            }
            return subgradeBitmap;
        } else if (profession.equals(CProfession.GREENING)) {
            if (greeningBitmap == null || greeningBitmap.isRecycled()) {
                greeningBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_green);
                greeningBitmap = createBitmap(greeningBitmap);
            }
            return greeningBitmap;
        } else if (profession.equals(CProfession.SAFETY)) {
            if (safetyBitmap == null || safetyBitmap.isRecycled()) {
                safetyBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_traffic);
                safetyBitmap = createBitmap(safetyBitmap);
            }
            return safetyBitmap;
        } else if (profession.equals(CProfession.DRAINAGE)) {
            if (drainageBitmap == null || drainageBitmap.isRecycled()) {
                drainageBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_bridge);
                drainageBitmap = createBitmap(drainageBitmap);
            }
            return drainageBitmap;
        } else if (profession.equals(CProfession.HOUSE)) {
            if (houseBitmap == null || houseBitmap.isRecycled()) {
                houseBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.de_ic_struct_bridge);
                houseBitmap = createBitmap(houseBitmap);
            }
            return houseBitmap;
        }
        return null;
    }

    /**
     * 根据不同的屏幕大小显示图表
     */
    private Bitmap createBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Target about 20 dp. Example: a 120 px wide icon at density 3 gives 60/120 = 0.5, so it
        // is drawn at half size. Filtering is on for smoother scaling.
        float swidth = SizeUtils.dp2px(20);
        float sheight = SizeUtils.dp2px(20);
        float scaleWidht = swidth / width;
        float scaleHeight = sheight / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public void clear() {
        // toArray hands removeMarker a copy, so clearing mMarkers afterwards is unaffected. The
        // data is cleared too, so a later show() has nothing to draw; isShow is unchanged.
        removeMarker(mMarkers.toArray(new Marker[]{}));
        mMarkers.clear();
        mPointList.clear();
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Markers are removed on every call, even when already hidden; mPointList is kept for
        // show().
        removeMarker(mMarkers.toArray(new Marker[]{}));
        mMarkers.clear();

        if (!isShow) {
            return;
        }

        isShow = false;
    }

    public void removeStruct(MISStructure structure) {
        // Matches by id with TextUtils.equals, where two null ids count as equal. Only the first
        // match is removed. The structure stays in mPointList, so a hide followed by show draws it
        // again.
        Iterator<Marker> iterator = mMarkers.iterator();
        while (iterator.hasNext()) {
            Marker marker = iterator.next();
            MISStructure markerStructure = (MISStructure) marker.getObject();
            if (markerStructure != null && structure != null && TextUtils.equals(markerStructure.getId(), structure.getId())) {
                // removeMarker also reloads the map.
                removeMarker(marker);
                iterator.remove();
                break;
            }
        }
    }

    /**
     * 显示
     */
    public void show() {
        // A no-op while already shown, so markers dropped by removeStruct come back only after
        // hide and then show.
        if (isShow) {
            return;
        }

        isShow = true;
        // Rebuilds markers from the full data list with the same icon and coordinate filter as
        // setPointList.
        for (MISStructure structure : mPointList) {
            Bitmap bitmap = getBitmap(structure);
            if (bitmap != null && !TextUtils.isEmpty(structure.getLat()) && !TextUtils.isEmpty(structure.getLng())) {
                MarkerOptions markerOptions = createMarkerOptions(bitmap);
                markerOptions.position(new LatLng(Double.parseDouble(structure.getLat()), Double.parseDouble(structure.getLng())));
                Marker marker = addMarker(markerOptions, structure, null);
                mMarkers.add(marker);
            }
        }
    }


    public boolean isShow() {
        return isShow;
    }
}
