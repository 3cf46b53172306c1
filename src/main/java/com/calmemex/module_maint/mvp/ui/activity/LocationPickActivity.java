/*
 * Lets the user view or pick one map coordinate and hands it back to the screen that launched it.
 * A caller starts it through startIntent with a longitude, a latitude and a canPick flag, and
 * onCreate reads those extras after MapActivity has built the map. On the first location fix,
 * initSuccess places a marker at the preset point, or at the device position when either preset
 * coordinate is zero. In pick mode, camera moves keep that marker at the map centre. The commit
 * button then writes the marker position into the launching intent and returns it as the result.
 */
package com.calmemex.module_maint.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.di.component.DaggerLocationPickComponent;
import com.calmemex.module_maint.mvp.contract.LocationPickContract;
import com.calmemex.module_maint.mvp.presenter.LocationPickPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.autosize.internal.CancelAdapt;

public class LocationPickActivity extends MapActivity<LocationPickPresenter> implements LocationPickContract.View, CancelAdapt {

    /**
     * Created in initSuccess on the first location fix and null until then, which is why the
     * camera listener and the commit handler both check it.
     */
    private Marker marker;
    /**
     * The preset longitude and latitude from the intent. A value of 0 means no preset, since
     * getDoubleExtra falls back to 0 when the extra is absent.
     */
    private double mLng;
    private double mLat;
    private boolean canPick;
    /**
     * Holds the last camera zoom read. The commit handler refreshes it and compares it against 18.
     */
    private float zoom = 0;

    /**
     * The result comes back with the given requestCode. Its extras are "lng" and "lat", written by
     * pickPoint.
     */
    public static void startIntent(Activity context, Double lng, Double lat, boolean canPick, int requestCode) {
        Intent intent = new Intent(context, LocationPickActivity.class);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        intent.putExtra("canPick", canPick);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts through the fragment, so the fragment rather than its host activity receives the
     * result.
     */
    public static void startIntent(Fragment context, Double lng, Double lat, boolean canPick, int requestCode) {
        Intent intent = new Intent(context.getContext(), LocationPickActivity.class);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        intent.putExtra("canPick", canPick);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocationPickComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_location_pick;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first: MapActivity's onCreate is what assigns aMap, which the
        // lines below use. The 18.5 zoom replaces the 16 that setAmap applied, and canPick
        // defaults to true when the extra is missing.
        super.onCreate(savedInstanceState);
        mLng = getIntent().getDoubleExtra("lng", 0);
        mLat = getIntent().getDoubleExtra("lat", 0);
        canPick = getIntent().getBooleanExtra("canPick", true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18.5f));
        aMap.getUiSettings().setLogoBottomMargin(25);
        aMap.getUiSettings().setLogoLeftMargin(12);
        // The listener is installed only in pick mode. In view mode, panning the map leaves the
        // marker fixed at its placed point.
        if (canPick)
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // 首次定位前尚未创建选点Marker
                    if (marker != null)
                        marker.setPosition(cameraPosition.target);
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    if (marker != null)
                        marker.setPosition(cameraPosition.target);
                }
            });
        // In view-only mode the commit button is hidden, so the screen cannot return a result.
        if (!canPick) {
            findViewById(R.id.btn_commit).setVisibility(View.GONE);
        }
    }


    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected int getMapId() {
        return R.id.mapView;
    }

    @Override
    protected void initSuccess(Location location) {

        MarkerOptions options = new MarkerOptions();
        // A zero in either coordinate counts as no preset. For example, lat 30.5 with lng 0 places
        // the marker at the device location instead.
        if (mLat==0||mLng==0)
        options.position(new LatLng(location.getLatitude(), location.getLongitude()));
        else options.position(new LatLng(mLat,mLng));
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point_pick)));
        options.draggable(true);
        options.visible(true);
        marker = addMarker(options, null);
        zoom = aMap.getCameraPosition().zoom;
        if (mLat != 0 && mLng != 0) {
            // Both coordinates are checked before the camera moves; the pan to the preset point starts 500
            // ms after the marker is added.
            mMapView.postDelayed(() -> moveToPoint(new LatLng(mLat, mLng)), 500);
        }
    }

    /**
     * Only reached with a non-null marker. The launching intent is reused as the result, so its
     * original extras, such as canPick, go back too, with lng and lat overwritten by the marker's
     * position.
     */
    private void pickPoint() {
        LatLng latLng = marker.getPosition();
        Intent data = getIntent();
        data.putExtra("lng", latLng.longitude);
        data.putExtra("lat", latLng.latitude);
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick({R.id.iv_location_myself, R.id.btn_commit})
    public void onViewClicked(View view) {
        // ClickFilter decides first whether this click is handled; when it returns false the click
        // is dropped before the switch.
        if (!ClickFilter.checkEnable(view))
            return;
        switch (view.getId()) {
            case R.id.iv_location_myself:
                moveToMyLocal();
                break;
            case R.id.btn_commit:
                // Before the first fix there is no marker, so the user gets a prompt instead of a
                // result.
                if (marker == null) {
                    showMessage("请选点");
                    return;
                }
                zoom = aMap.getCameraPosition().zoom;
                // Below zoom 18 the user must confirm before the point is returned. For example,
                // zoom 17.2 opens the dialog and picking happens only if they agree, while 18.0
                // picks at once.
                if (zoom < 18) {
                    new MISEnsureDialog("提示", "地图未放大\n可能导致定位不准,是否采集?", con -> {
                        if (con)
                            pickPoint();
                    }).show(getSupportFragmentManager(), null);
                } else pickPoint();
                break;
        }
    }

    /**
     * Returning true makes MapActivity use the camera-following location mode. A touch then pauses
     * following for TouchValidTime.
     */
    @Override
    protected boolean isAutoBack() {
        return true;
    }

    /**
     * Returning true makes setAmap enable the location layer. The first-fix callback that creates
     * the marker depends on that layer.
     */
    @Override
    protected boolean showMyLocal() {
        return true;
    }
}
