/*
 * Shows an AMap map for picking a point. A draggable marker stays pinned to the camera centre, and
 * its coordinates are shown in a text view. setAmap configures the map and starts the location
 * layer. The first location fix creates the marker, centres the camera on the user and installs
 * MarkerInfoAdapter. The adapter's back, edit and open buttons either post a LocationLatLng on the
 * "location_info" event-bus tag or start external navigation. Later fixes only update mLocation
 * for the locate-me button. Lifecycle callbacks are forwarded to the MapView.
 */
package com.calmemex.common_map.ui.fragment;

import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.calmemex.common_map.R;
import com.calmemex.common_map.bean.LocationLatLng;
import com.calmemex.common_map.utils.IntentMapUtils;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class LocationMapFragment extends BaseFragment implements AMap.OnMapTouchListener {
    protected MapView mMapView;
    protected AppCompatImageView ivMyself;

    protected AMap aMap;

    /**
     * Guards initMapSuccess so the marker and info adapter are built only on the first location
     * fix.
     */
    private boolean initSuccess = false;

    private Marker mCenterMarker;

    private MISTextView mTvCenterLocation;
    private MarkerInfoAdapter mInfoAdapter;

    /**
     * Latest fix from the location listener; it stays null until the first fix arrives.
     */
    private Location mLocation;

    public static LocationMapFragment newInstance() {
        return new LocationMapFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cm_fragment_location_map, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMapView = getView().findViewById(R.id.mapView);
        ivMyself = getView().findViewById(R.id.iv_location_myself);
        mTvCenterLocation = getView().findViewById(R.id.tv_center_location);
        // The MapView needs onCreate with the saved state before setAmap calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        setAmap(mMapView);
        // When GPS is off, a dialog offers to open it and its confirm button calls
        // LocationHelper.turnOnGPS. The rest of the setup continues either way.
        if(!LocationHelper.getInstance().isGPSEnable()){
            MISEnsureDialog dialog = new MISEnsureDialog("GPS未打开", "检测到当前设备没有打开GPS定位功能，这将会影响到系统正常使用，请前往设置打开GPS",
                    new MISEnsureDialog.EnsureListener() {
                        @Override
                        public void ensure(boolean isOk) {
                            if (isOk) {
                                LocationHelper.getInstance().turnOnGPS(getActivity(),0);
                            }
                        }
                    });
            dialog.setConfirmStr("去打开");
            dialog.show(getFragmentManager(), null);
        }
        ivMyself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToMyLocal();
            }
        });
    }

    /**
     * An existing aMap is kept, so calling this again only reapplies settings and listeners to the
     * same map. The camera starts at zoom 16, with zoom buttons, tilt and rotation disabled.
     */
    protected void setAmap(MapView mapView) {
        mMapView = mapView;
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
        // 高德地图logo位置左侧和底部边距
        settings.setLogoBottomMargin(1);
        settings.setLogoLeftMargin(1);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));

        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Every fix refreshes mLocation. Only the first also builds the picking UI,
                // because initSuccess is set before initMapSuccess runs.
                mLocation = location;
                if (!initSuccess) {
                    initSuccess = true;
                    initMapSuccess(location);
                }
            }
        });
        aMap.setOnMapTouchListener(this);
        // 蓝点定位
        showMyLocation();
    }

    /**
     * The order matters here. initCenterMarker must create mCenterMarker before the camera move
     * fires the change listener that uses it. The adapter is installed before showInfoWindow so
     * the first window uses its layout.
     */
    private void initMapSuccess(Location location) {
        // 中心点标记
        initCenterMarker(location);
        moveToMyLocal();
        // 初始化信息页
        mInfoAdapter = new MarkerInfoAdapter(getActivity());
        mInfoAdapter.setCallBack(new MarkerInfoAdapter.CallBack() {

            @Override
            public void onBackClick(Marker marker) {
                // A back event carries only the request code; lat and lng stay null.
                LocationLatLng locationLatLng = new LocationLatLng();
                locationLatLng.setRequestCode(LocationLatLng.BACK_REQUEST_CODE);
                EventBus.getDefault().post(locationLatLng, "location_info");
            }

            @Override
            public void onEditClick(Marker marker) {
                // The marker sits at the camera centre, so this posts the point the user has
                // panned to.
                String lng = Util.get6decimals(marker.getPosition().longitude);
                String lat = Util.get6decimals(marker.getPosition().latitude);
                LocationLatLng locationLatLng = new LocationLatLng();
                locationLatLng.setLat(lat);
                locationLatLng.setLng(lng);
                locationLatLng.setRequestCode(LocationLatLng.EDIT_REQUEST_CODE);
                EventBus.getDefault().post(locationLatLng, "location_info");
            }

            @Override
            public void onOpenClick(Marker marker) {
                String lng = Util.get6decimals(marker.getPosition().longitude);
                String lat = Util.get6decimals(marker.getPosition().latitude);

                LocationLatLng locationLatLng = new LocationLatLng();
                locationLatLng.setLat(lat);
                locationLatLng.setLng(lng);

                // Navigation starts only when the package checked here is installed; otherwise a
                // toast asks the user to install the map app. It receives the same formatted
                // coordinate strings as the edit event.
                if (IntentMapUtils.isInstallByRead("com.autonavi.minimap")) {
                    IntentMapUtils.goToNaviActivity(getActivity(), "cmct", null, locationLatLng.getLat(), locationLatLng.getLng(), "0", "2");
                } else {
                    ToastUtils.showLong("请安装高德地图");
                }
            }
        });
        aMap.setInfoWindowAdapter(mInfoAdapter);
        // 默认显示位置信息
        mCenterMarker.showInfoWindow();
    }

    /**
     * 初始化中心定位点
     *
     * @param location
     */
    private void initCenterMarker(Location location) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(location.getLatitude(), location.getLongitude()));
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_point_pick)));
        options.draggable(true);
        options.visible(true);
        options.belowMaskLayer(false);
        mCenterMarker = aMap.addMarker(options);
        // Both the in-progress and the final camera callbacks move the marker to the new target.
        // This keeps it centred while the map is dragged and refreshes the coordinate text each
        // time.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                mCenterMarker.setPosition(cameraPosition.target);
                setCurrentCoordinates(cameraPosition.target);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                mCenterMarker.setPosition(cameraPosition.target);
                setCurrentCoordinates(cameraPosition.target);
            }
        });
    }

    /**
     * 设置当前坐标
     *
     * @param latLng
     */
    private void setCurrentCoordinates(LatLng latLng) {
        String lng = Util.get6decimals(latLng.longitude);
        String lat = Util.get6decimals(latLng.latitude);
        // Longitude comes first and latitude second, each formatted by Util.get6decimals and
        // separated by ", ".
        mTvCenterLocation.setText(lng + ", " + lat);
    }

    protected void showMyLocation() {
        MyLocationStyle locationStyle = new MyLocationStyle();
        // Asks for a fix every 2000 ms; each fix reaches the listener registered in setAmap.
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        locationStyle.interval(2000);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Each lifecycle event is forwarded to mMapView, which relies on these calls to manage its
     * rendering and resources. The null checks cover a view that initData never reached.
     */
    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 移动到我当前定位的位置
     */
    public void moveToMyLocal() {
        // Does nothing until the first fix arrives. After that it animates the camera to the
        // latest fix, and the camera listener moves the marker along with it.
        if (mLocation == null) return;
        LatLng latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        moveToPoint(latLng);
    }

    /**
     * 移动到指定点
     *
     * @param ln
     */
    public void moveToPoint(LatLng ln) {
        if (ln == null) return;
        CameraUpdate update = CameraUpdateFactory.changeLatLng(ln);
        aMap.animateCamera(update);
    }

    /**
     * Any touch on the map shows the centre marker's info window again, once the marker exists.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        if (mCenterMarker != null) {
            mCenterMarker.showInfoWindow();
        }
    }
}
