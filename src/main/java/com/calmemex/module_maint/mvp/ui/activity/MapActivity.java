/*
 * Base class for screens built on an AMap map view. onCreate finds the view by the subclass's id
 * and passes it to setAmap, which applies UI settings, registers the location listener and
 * optionally turns on the location layer; onCreate then asks to enable GPS when it is off. The
 * first location fix calls the subclass's initSuccess once, and later fixes only update mLocation,
 * which moveToMyLocal reads. addMarker keeps a shared marker list and installs one click listener
 * that forwards to MarkerListener. setMapDoNotMove switches the location layer to a non-centering
 * mode and, for a non-negative timeout, schedules the switch back to centering through RxTimer.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.services.traffic.RoadTrafficQuery;
import com.amap.api.services.traffic.TrafficSearch;
import com.amap.api.services.traffic.TrafficStatusResult;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.RxTimer;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 基本地图Activity 封装
 */
public abstract class MapActivity<P extends IPresenter> extends BaseActivity<P>
        implements CancelAdapt, TrafficSearch.OnTrafficSearchListener, AMap.OnMapTouchListener {

    public interface MarkerListener {
        void markerClick(Marker marker);
    }

    /**
     * This is 30 000 ms. It is the pause in camera following after a touch, used when isAutoBack
     * returns true.
     */
    public static final long TouchValidTime = 30 * 1000;

    protected MapView mMapView = null;
    protected AMap aMap;
    /**
     * Created on the first addMarker call. It holds only markers added with addToMarker true, and
     * those are the only ones clearMarkers destroys.
     */
    List<Marker> markers;
    private MarkerListener markerListener;
    /**
     * The latest location fix, or null before the first one; moveToMyLocal does nothing while it
     * is null.
     */
    private Location mLocation;
    /**
     * Non-null after the first addMarker call, which stops the click listener from being installed
     * again.
     */
    AMap.OnMarkerClickListener markerClickListener;
    /**
     * Created in onCreate only when getMapId returns a positive id. setMapDoNotMove dereferences
     * it, so that method needs onCreate to have got past the id check.
     */
    private RxTimer mTimer;

    /**
     * Set on the first fix so that initSuccess(Location) runs only once.
     */
    private boolean initSuccess = false;

    //需要提供mapview的布局相对id 用以初始化地图
    protected abstract int getMapId();

    // 是否需要我的位置
    protected abstract boolean showMyLocal();

    /**
     * true selects LOCATION_TYPE_LOCATION_ROTATE, so the camera follows the user, and a touch
     * pauses following for TouchValidTime. false selects the non-centering type, and a touch
     * passes -1, so no timer is started.
     */
    protected abstract boolean isAutoBack();

    // 地图初始化成功回调（首次定位成功时调用一次，返回当前位置信息）
    protected abstract void initSuccess(Location location);

    public void setMarkerListener(MarkerListener listener) {
        markerListener = listener;
    }

    /**
     * getMap is called only when aMap is still null, so an existing map object is reused. The
     * location listener is registered even when showMyLocal is false, but fixes reach it only
     * after showMyLocation enables the layer.
     */
    protected void setAmap(MapView mMapView) {
        this.mMapView = mMapView;
        if (aMap == null) {
            aMap = this.mMapView.getMap();
        }

        UiSettings uiSettings = aMap.getUiSettings();
        // 隐藏地图控件
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setLogoBottomMargin(1);
        uiSettings.setLogoLeftMargin(1);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        // Every fix updates mLocation. Only the first one reaches initSuccess(Location).
        aMap.setOnMyLocationChangeListener(location -> {
            //定位响应函数
            mLocation = location;
            if (!initSuccess) {
                initSuccess = true;
                initSuccess(mLocation);
            }
        });
        if (showMyLocal()) {
            showMyLocation();
            aMap.setOnMapTouchListener(this);
        }
    }

    /**
     * 开启定位功能
     */
    protected void showMyLocation() {
        // 自定义显示我的位置样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // With auto-back off, the location layer starts in a mode that does not centre the camera.
        // Otherwise it starts in the following mode that setMapDoNotMove later pauses and
        // restores.
        if (!isAutoBack()) {

            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);

        } else
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);

        // 定位的间隔
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 添加Marker点
     *
     * @param options     Marker配置
     * @param addToMarker 是否添加到总Marker列表中
     * @return 创建好的Marker
     */
    protected Marker addMarker(MarkerOptions options, Object object, boolean addToMarker, Animation animation) {
        // The object is attached to the marker so the click handler can map a clicked marker back
        // to its item.
        Marker mMarker;
        mMarker = aMap.addMarker(options);
        if (animation != null) {
            mMarker.setAnimation(animation);
            mMarker.startAnimation();
        }
        // marker对象与item绑定
        mMarker.setObject(object);
        if (null == markers) {
            markers = new ArrayList<>();
        }
        // Markers added with addToMarker false still get the shared click listener, but
        // clearMarkers never removes them.
        if (addToMarker)
            markers.add(mMarker);

        // The listener is installed once, but it reads markerListener when a click happens, so a
        // later setMarkerListener still applies. Returning false when no listener is set lets the
        // map handle the click itself.
        if (markerClickListener == null) {
            AMap.OnMarkerClickListener listener = marker -> {
                // 标记的点击事件
                if (markerListener != null) {
                    markerListener.markerClick(marker);
                    return true;
                }
                return false;
            };
            markerClickListener = listener;
            aMap.setOnMarkerClickListener(listener);
        }

        return mMarker;
    }

    protected Marker addMarker(MarkerOptions options, Object object, boolean addToMarker) {
        return addMarker(options, object, addToMarker, null);
    }

    protected Marker addMarker(MarkerOptions options, Object object) {
        return addMarker(options, object, true);
    }

    protected Marker addMarker(MarkerOptions options, Object object, Animation animation) {
        return addMarker(options, object, true, animation);
    }

    /**
     * Does nothing before the first addMarker call. The list is emptied after its markers are
     * destroyed, so a second call finds nothing.
     */
    protected void clearMarkers() {
        if (markers == null)
            return;
        for (Marker marker : markers) {
            marker.destroy();
        }
        markers.clear();
    }

    protected void drawLine(List<LatLng> pointList) {
        // Null or empty input is ignored. The polyline is not tracked, so clearMarkers does not
        // remove it.
        if (pointList == null || pointList.size() == 0)
            return;
        // 添加线
        aMap.addPolyline((new PolylineOptions())
                // 坐标点集合
                .addAll(pointList)
                .width(10)
                // 颜色
                .color(Color.argb(255, 69, 197, 253)));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mapId = getMapId();
        // With no map id, onCreate stops after super, leaving mMapView, aMap and mTimer null. The
        // lifecycle overrides check mMapView for that reason.
        if (mapId <= 0)
            return;
        mTimer = new RxTimer();
        mMapView = findViewById(mapId);
        // The map view's own onCreate must receive the saved state before setAmap configures its
        // map.
        mMapView.onCreate(savedInstanceState);
        setAmap(mMapView);

        //检测gps是否打开
        if (!LocationHelper.getInstance().isGPSEnable()) {
            // Confirming hands off to LocationHelper to turn GPS on, with request code 0.
            // Declining just closes the dialog.
            MISEnsureDialog mConfirmDialog = new MISEnsureDialog("GPS未打开", "检测到当前设备没有打开GPS定位功能，" +
                    "这将会影响到系统正常使用，请前往设置打开GPS", confirm -> {
                if (confirm) {
                    LocationHelper.getInstance().turnOnGPS(this, 0);
                }
            });
            mConfirmDialog.setConfirmStr("去打开").show(getSupportFragmentManager(), null);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the map view is destroyed, because its callback reads
        // aMap's location style.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Does nothing before the first fix. It pans without changing zoom, then calls
     * setMapDoNotMove(0), which switches to non-centering and schedules the restore of centering
     * with a zero timeout.
     */
    public void moveToMyLocal() {
        if (mLocation == null)
            return;
        moveToPoint(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
        setMapDoNotMove(0);
    }

    /**
     * 设置位置到指定位置
     *
     * @param point LatLng
     */
    protected void moveToPoint(LatLng point) {
        // changeLatLng keeps the current zoom and only animates the camera centre.
        if (point == null) {
            return;
        }
        // 不改变放大率
        CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(point);
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * 设置位置到指定位置(低于指定放大率以指定放大率为准)
     *
     * @param point LatLng
     */
    protected void moveToPoint(LatLng point, float zoom) {
        //判断放大率
       if (aMap.getCameraPosition().zoom < zoom)
           aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));

        // Zoom is only ever raised. For example, at zoom 15 with 17 requested, the camera jumps to
        // 17 and then pans, while at 18 it stays at 18. A null point still gets the zoom change.
        moveToPoint(point);
    }

    protected void queryRoad(String roadName, int level) {

        if (LocationHelper.getInstance().getLocation() == null)
            return;

        TrafficSearch trafficSearch = new TrafficSearch(this);
        trafficSearch.setTrafficSearchListener(this);
        RoadTrafficQuery query = new RoadTrafficQuery("黄马高速", "530100", TrafficSearch.ROAD_LEVEL_NORMAL_WAY);
        trafficSearch.loadTrafficByRoadAsyn(query);

    }

    @Override
    public void onRoadTrafficSearched(TrafficStatusResult trafficStatusResult, int i) {
        if (trafficStatusResult != null) {
            trafficStatusResult.getDescription();
            trafficStatusResult.getRoads();
            trafficStatusResult.getEvaluation();
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // 地图触摸事件 触摸屏后 暂停自适应定位
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            setMapDoNotMove(isAutoBack() ? TouchValidTime : -1);
        }

    }

    /**
     * @param timeOut 设定超时摆脱地图不能移动,
     *                <0 -> 代表永远摆脱
     */
    protected void setMapDoNotMove(long timeOut) {
        // Any earlier countdown is cancelled first, so an older timer cannot restore centering
        // while a newer pause is running.
        mTimer.cancel();
        MyLocationStyle style = aMap.getMyLocationStyle();
        if (style != null) {
            // The style is written only when it differs from the non-centering type.
            if (style.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER) {
                style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
                aMap.setMyLocationStyle(style);
            }
        }
        // A negative timeout skips the restore, so the map stays non-centering until another call
        // changes it.
        if (timeOut >= 0) {
            mTimer.timer(timeOut, num -> {
                MyLocationStyle styletimer = aMap.getMyLocationStyle();
                if (styletimer != null) {
                    // Restores ROTATE when the timer fires; a touch only sets it when isAutoBack is true.
                    if (styletimer.getMyLocationType() != MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
                        styletimer.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE);
                        aMap.setMyLocationStyle(styletimer);
                    }
                }
            });
        }
    }
}
