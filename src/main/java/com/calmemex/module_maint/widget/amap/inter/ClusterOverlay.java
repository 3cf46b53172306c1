/*
 * Keeps a list of map points and shows them as count-labelled markers, one per cluster, and
 * rebuilds every marker each time assignClusters runs. The constructor, setCameraChangeFinish and
 * addClusterItemList only post assignClusters to the main looper. After construction, mItems and
 * mClusters are therefore changed there alone, and rebuilds run in the order they were posted. A
 * rebuild removes the old markers, groups the visible points by a metre distance taken from the
 * zoom, then adds one marker per group with the Cluster stored as the marker's object.
 * onMarkerClick reads that object back to route a tap.
 */
package com.calmemex.module_maint.widget.amap.inter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calmemex.module_maint.mvp.model.bean.LocationPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a set of points on an AMap as clusters: points closer on screen than clusterSize pixels
 * share one marker showing how many they are. The clusters are rebuilt for the visible region each
 * time the camera stops (setCameraChangeFinish) and when points are added. It may be built on any
 * thread; markers are always changed on the main thread.
 */
public class ClusterOverlay implements AMap.OnMarkerClickListener {

    private final AMap mAMap;
    private final Context mContext;
    /**
     * Holds every point ever given, visible or not; only assignClusters filters them by the
     * visible region.
     */
    private final List<ClusterItem> mItems = new ArrayList<>();
    /**
     * Clusters from the last rebuild. Each keeps its marker so the next rebuild can remove it.
     */
    private final List<Cluster> mClusters = new ArrayList<>();
    /**
     * Cluster radius in screen pixels, turned into metres at each rebuild.
     */
    private final int mClusterSize;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;
    private ClusterItemClickListener mClusterItemClickListener;

    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        mAMap = amap;
        mContext = context;
        mClusterSize = clusterSize;
        if (clusterItems != null) {
            mItems.addAll(clusterItems);
        }
        // The overlay takes over the map's marker click listener, so markers it did not make also
        // reach onMarkerClick.
        mAMap.setOnMarkerClickListener(this);
        // The first rebuild is posted, not run here. A renderer or listener set on the main thread
        // right after construction is therefore already in place when markers are drawn.
        mMainHandler.post(this::assignClusters);
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        mClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(ClusterItemClickListener listener) {
        mClusterItemClickListener = listener;
    }

    /** Rebuilds the clusters for the camera's new position and zoom. */
    public void setCameraChangeFinish(CameraPosition cameraPosition) {
        mMainHandler.post(this::assignClusters);
    }

    /** Adds points to the overlay and redraws it. */
    public void addClusterItemList(List<ClusterItem> clusterItems) {
        if (clusterItems == null) {
            return;
        }
        // The list is read when the posted task runs, so changes the caller makes to it before
        // then are included.
        mMainHandler.post(() -> {
            mItems.addAll(clusterItems);
            assignClusters();
        });
    }

    private void assignClusters() {
        // Markers are rebuilt from scratch, not updated, so every previous marker is removed first
        // or it would stay on the map.
        for (Cluster cluster : mClusters) {
            if (cluster.getMarker() != null) {
                cluster.getMarker().remove();
            }
        }
        mClusters.clear();
        // Clustering distance in metres: clusterSize pixels at the current zoom.
        float distance = mAMap.getScalePerPixel() * mClusterSize;
        LatLngBounds visibleBounds = mAMap.getProjection().getVisibleRegion().latLngBounds;
        for (ClusterItem item : mItems) {
            // Points with no position, or outside the visible region, get no cluster and no
            // marker.
            if (item.getPosition() == null || !visibleBounds.contains(item.getPosition())) {
                continue;
            }
            // Grouping is greedy and follows list order. An item joins the first cluster whose
            // centre (the position of that cluster's first item) is under distance metres away;
            // otherwise it starts a new cluster. At 2 m per pixel and a clusterSize of 50, a point
            // 80 m from a centre joins it and one 120 m away starts its own.
            Cluster target = null;
            for (Cluster cluster : mClusters) {
                if (AMapUtils.calculateLineDistance(item.getPosition(), cluster.getCenter()) < distance) {
                    target = cluster;
                    break;
                }
            }
            if (target == null) {
                target = new Cluster(item.getPosition());
                mClusters.add(target);
            }
            target.add(item);
        }
        for (Cluster cluster : mClusters) {
            MarkerOptions options = new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(cluster.getCenter())
                    .icon(BitmapDescriptorFactory.fromBitmap(clusterBitmap(cluster.getItems())));
            Marker marker = mAMap.addMarker(options);
            // The Cluster is stored on the marker so onMarkerClick can get its items back.
            marker.setObject(cluster);
            cluster.setMarker(marker);
        }
    }

    /**
     * Uses the renderer's drawable at its own size when there is one, otherwise a 40 dp square; on
     * a density-2 screen that is 80 by 80 pixels. With no drawable, a translucent blue circle
     * fills the square.
     */
    private Bitmap clusterBitmap(List<ClusterItem> items) {
        int num = items.size();
        Drawable drawable = mClusterRender != null ? mClusterRender.getDrawAble(num, items) : null;
        float density = mContext.getResources().getDisplayMetrics().density;
        int size = (int) (40 * density);
        int width = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int height = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } else {
            paint.setColor(Color.argb(200, 48, 123, 244));
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        }
        // A single item shows no number. Shifting the baseline by half of descent plus ascent
        // centres the digits vertically; on an 80 px bitmap the text size is about 26.7 px.
        if (num > 1) {
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(Math.min(width, height) / 3f);
            canvas.drawText(String.valueOf(num), width / 2f, height / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
        return bitmap;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers this overlay did not make are left to the map by returning false.
        if (!(marker.getObject() instanceof Cluster)) {
            return false;
        }
        List<ClusterItem> items = ((Cluster) marker.getObject()).getItems();
        // A lone LocationPoint goes to the item listener when one is set. Every other case,
        // including a lone point of another type or a missing item listener, goes to the cluster
        // listener.
        if (items.size() == 1 && items.get(0) instanceof LocationPoint && mClusterItemClickListener != null) {
            mClusterItemClickListener.onItemClick(marker, (LocationPoint) items.get(0));
        } else if (mClusterClickListener != null) {
            mClusterClickListener.onClick(marker, items);
        }
        // True is returned even when no listener is set, so a tap on a cluster marker always
        // counts as consumed.
        return true;
    }
}
