/*
 * Lets the user find the stake (pile) number under the map's centre within a chosen road section.
 * Picking a section asks the presenter for sections, then for that section's points;
 * onStructListResult keeps the LocationPoint items in curPoint and rebuilds the cluster overlay on
 * the UI thread. While the pile checkbox is checked, each finished camera move saves the centre to
 * six decimals and posts a lookup, delayed by 500 ms, to a background HandlerThread. That thread
 * passes curLat, curLng, curSectionId and curPoint to StakeNoLocationUtil and posts the resulting
 * pile string back to the UI thread. Those fields are written on the UI side and read on the
 * background thread.
 */
package com.calmemex.module_maint.mvp.ui.activity.pile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.app.utils.StakeNoLocationUtil;
import com.calmemex.module_maint.di.component.DaggerQueryPileComponent;
import com.calmemex.module_maint.mvp.contract.QueryPileContract;
import com.calmemex.module_maint.mvp.model.bean.LocationPoint;
import com.calmemex.module_maint.mvp.presenter.QueryPilePresenter;
import com.calmemex.module_maint.mvp.ui.activity.MapActivity;
import com.calmemex.module_maint.widget.amap.inter.ClusterClickListener;
import com.calmemex.module_maint.widget.amap.inter.ClusterItem;
import com.calmemex.module_maint.widget.amap.inter.ClusterItemClickListener;
import com.calmemex.module_maint.widget.amap.inter.ClusterOverlay;
import com.calmemex.module_maint.widget.amap.inter.ClusterRender;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Route(path = "/maint/QueryPileActivity")
public class QueryPileActivity extends MapActivity<QueryPilePresenter> implements QueryPileContract.View, View.OnClickListener, ClusterRender, ClusterClickListener, ClusterItemClickListener {

    private MISTextView mTvCenterLocation;
    private MISCheckBox mPileSelect;
    private TextView mTvSectionName;

    private Marker mCenterMarker;
    private ClusterOverlay mClusterOverlay;
    /**
     * Cluster radius in dp; it is converted to pixels with dp2px only when a new ClusterOverlay is
     * built.
     */
    private int clusterRadius = 20;
    /**
     * Stays empty until a section is picked, and is reset to empty when the dialog returns no
     * section; it is passed as-is to the pile lookup.
     */
    private String curSectionId = "";
    private String curSectionName = "";
    /**
     * Null until the first finished camera move while the checkbox is checked; read later on the
     * background thread.
     */
    private String curLng;
    private String curLat;
    /**
     * Stored as the centre marker's object so that clearMarker can tell it apart from cluster
     * markers and keep it.
     */
    private String centerMarkTag = "centerMarkTag";

    /**
     * Started in initThreadHandler and quit in onDestroy; its looper runs MarkerHandler.
     */
    private HandlerThread mQueryPileHandlerThread = new HandlerThread("queryHandler");
    private Handler mMarkerhandler;
    /**
     * A single runnable instance, so that removeCallbacks in onCameraChangeFinish can cancel the
     * lookup still pending from an earlier camera stop.
     */
    private MyRunnable myRunnable = new MyRunnable();
    /**
     * Replaced as a whole list in onStructListResult rather than changed in place; the handler
     * thread reads whichever list is current when a lookup runs.
     */
    private List<LocationPoint> curPoint = new ArrayList<>();
    private CardView mPileLayout;
    private MISTextView mTvBottomSectionName;
    private MISTextView mTvBottomPile;
    private RelativeLayout mTipLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryPileComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_query_pile; //如果你不需要框架帮你设置 contentView, 请 return 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//内容延伸到状态栏下
        // A transparent status bar lets the map show through the area that the layout flags above
        // opened up.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        findView();
        initListener();
        // mMarkerhandler is null until this runs, and both onCameraChangeFinish and onDestroy
        // dereference it.
        initThreadHandler();
    }

    private void findView() {
        mTvCenterLocation = findViewById(R.id.tv_center_location);
        mPileSelect = findViewById(R.id.ll_pile_query);
        mPileLayout = findViewById(R.id.ll_pile_layout);
        mTvSectionName = findViewById(R.id.tv_section_name);
        mTvBottomSectionName = findViewById(R.id.tv_bottom_section_name);
        mTvBottomPile = findViewById(R.id.tv_bottom_pile);
        mTipLayout = findViewById(R.id.ll_tips_layout);
    }

    private void initListener() {
        findViewById(R.id.btn_location_mine).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.ll_pile_query).setOnClickListener(this);
        findViewById(R.id.ll_select_sec).setOnClickListener(this);
    }

    private void initThreadHandler() {
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        mQueryPileHandlerThread.start();
        mMarkerhandler = new MarkerHandler(mQueryPileHandlerThread.getLooper());
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message, so no delayed lookup starts
        // after destroy; quitSafely then lets messages already due finish before the looper stops.
        mMarkerhandler.removeCallbacksAndMessages(null);
        mQueryPileHandlerThread.quitSafely();
        super.onDestroy();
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
        ToastUtils.showShort(message);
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
    public void onClick(View v) {
        if (!ClickFilter.checkEnable(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_location_mine) {
            moveToMyLocal();
        } else if (id == R.id.btn_back) {
            killMyself();
        } else if (id == R.id.ll_select_sec) {
            // 查询所有路段
            mPileLayout.setVisibility(View.GONE);
            Objects.requireNonNull(mPresenter).querySectionList();
        } else if (id == R.id.ll_pile_query) {
            // Checking the box only shows the centre marker and coordinate label; no lookup runs
            // until the next finished camera move. The marker is null until a location has been
            // received, hence the guards.
            mPileLayout.setVisibility(View.GONE);
            if (mPileSelect.isChecked()) {
                if (mCenterMarker != null) {
                    mCenterMarker.setVisible(true);
                }
                mTvCenterLocation.setVisibility(View.VISIBLE);
            } else {
                if (mCenterMarker != null) {
                    mCenterMarker.setVisible(false);
                }
                // INVISIBLE, unlike GONE, keeps the tip's space in the layout.
                mTipLayout.setVisibility(View.INVISIBLE);
                mTvCenterLocation.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getMapId() {
        return R.id.mapView;
    }

    @Override
    protected void initSuccess(Location location) {
        // Receives the located position and places the centre marker there.
        initCenterMarker(location);
    }

    private void initCenterMarker(Location location) {
        MarkerOptions markerOption = new MarkerOptions();
        // LatLng takes latitude first, then longitude.
        markerOption.position(new LatLng(location.getLatitude(), location.getLongitude()));
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_point_pick_pile)));
        markerOption.draggable(true);
        // The marker starts hidden and becomes visible only when the pile checkbox is checked.
        markerOption.visible(false);
        mTvCenterLocation.setVisibility(View.GONE);
        markerOption.belowMaskLayer(false);
        mCenterMarker = aMap.addMarker(markerOption);
        // The tag marks this marker so that clearMarker keeps it.
        mCenterMarker.setObject(centerMarkTag);
        // onCameraChange fires throughout a move and keeps the marker pinned to the centre with
        // the label updated; onCameraChangeFinish fires once the camera settles.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                mCenterMarker.setPosition(cameraPosition.target);
                setCurrentCoordinates(cameraPosition.target);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (mClusterOverlay != null) {
                    // Lets the overlay regroup its clusters for the settled camera position.
                    mClusterOverlay.setCameraChangeFinish(cameraPosition);
                }
                if (mPileSelect.isChecked()) {
                    if (myRunnable != null) {
                        // Debounces lookups: each stop cancels the pending runnable and posts a
                        // new one. For example, stops at 0 ms and 300 ms leave a single lookup
                        // running at 800 ms, with the second stop's coordinates.
                        mMarkerhandler.removeCallbacks(myRunnable);
                    }
                    LatLng cameraPos = cameraPosition.target;
                    // Saved as strings, because the lookup reads these fields later on the handler
                    // thread rather than receiving them as arguments.
                    curLng = PileNoUtil.INSTANCE.get6decimals(cameraPos.longitude);
                    curLat = PileNoUtil.INSTANCE.get6decimals(cameraPos.latitude);
                    mMarkerhandler.postDelayed(myRunnable, 500);
                }
            }
        });
    }

    /**
     * 设置中心经纬度
     */
    @SuppressLint("SetTextI18n")
    private void setCurrentCoordinates(LatLng position) {
        String lng = PileNoUtil.INSTANCE.get6decimals(position.longitude);
        String lat = PileNoUtil.INSTANCE.get6decimals(position.latitude);
        // The label shows longitude first, then latitude, each to six decimals.
        mTvCenterLocation.setText(lng + ", " + lat);
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ClusterItem clusterItem : clusterItems) {
            builder.include(clusterItem.getPosition());
        }
        LatLngBounds latLngBounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
    }

    @Override
    public void onItemClick(Marker marker, LocationPoint clusterItem) {
        mPileLayout.setVisibility(View.VISIBLE);
        mTipLayout.setVisibility(View.INVISIBLE);
        mTvBottomSectionName.setText(clusterItem.getNameStr());
        mTvBottomPile.setText(clusterItem.getPileStr());
    }

    /**
     * Caches the generated circle drawables under keys 2, 3 and 4 (one per size band), so each
     * band's bitmap is drawn at most once per activity.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<Integer, Drawable>();

    @Override
    public Drawable getDrawAble(int clusterNum, List<ClusterItem> curList) {
        int radius = dp2px(getApplicationContext(), 50);
        if (clusterNum == 1) {
            Drawable bitmapDrawable = null;
            ClusterItem clusterItem = curList.get(0);
            if (clusterItem instanceof LocationPoint) {
                LocationPoint item = (LocationPoint) clusterItem;
                // Each constant is compared with Byte.equals. A type matching none of them, or an
                // item that is not a LocationPoint, leaves the drawable null, and null is
                // returned.
                Byte professionCode = item.getType();
                if (professionCode.equals(CProfession.BRIDGE)) {
                    bitmapDrawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_bridge);
                }
                if (professionCode.equals(CProfession.ROAD)) {
                    bitmapDrawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_road);
                }
                if (professionCode.equals(CProfession.CULVERT)) {
                    bitmapDrawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_culvert);
                }
                if (professionCode.equals(CProfession.TUNNEL)) {
                    bitmapDrawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_tunnel);
                }
                if (professionCode.equals(CProfession.TOLL_STATION)) {
                    bitmapDrawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_station);
                }
                if (professionCode.equals(CProfession.SUBGRADE)) {
                    bitmapDrawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_side);
                }
                if (professionCode.equals(CProfession.GREENING)) {
                    bitmapDrawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_green);
                }
                if (professionCode.equals(CProfession.SAFETY)) {
                    bitmapDrawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_traffic);
                }
            }
            return bitmapDrawable;
        } else if (clusterNum < 5) {
            Drawable bitmapDrawable = mBackDrawAbles.get(2);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(159, 210, 154, 6)));
                mBackDrawAbles.put(2, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(199, 217, 114, 0)));
                mBackDrawAbles.put(3, bitmapDrawable);
            }
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(235, 215, 66, 2)));
                mBackDrawAbles.put(4, bitmapDrawable);
            }
            return bitmapDrawable;
        }
    }

    @Override
    public void onSectionResult(List<SectionPo> data) {
        // The callback clears the section id and name first, so picking nothing leaves both empty;
        // a real pick stores them and asks the presenter for that section's points.
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路段", false, data, (po) -> {
                    curSectionId = "";
                    curSectionName = "";
                    if (po != null) {
                        curSectionId = po.getId();
                        curSectionName = po.getName();
                        mTvSectionName.setText(po.getName());
                        Objects.requireNonNull(mPresenter).querySectionPoint(curSectionId);
                    } else {
                        mTvSectionName.setText("请选择路段信息");
                    }
                }
        );
    }

    @Override
    public void onStructListResult(List<ClusterItem> curList) {
        // With the presenter already gone, the result is ignored.
        if(mPresenter == null) return;
        List<LocationPoint> points = new ArrayList<>();
        // Only LocationPoint items feed the pile lookup, but the overlay below is still built from
        // the full curList.
        if(ObjectUtils.isNotEmpty(curList)){
            for (ClusterItem clusterItem : curList) {
                if(clusterItem instanceof LocationPoint){
                    LocationPoint point = (LocationPoint)clusterItem;
                    points.add(point);
                }
            }
        }
        // Assigned on the calling thread; the background handler reads it at its next lookup.
        curPoint = points;
        // 在主线程中清除旧标记并重建聚合图层
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                clearMarker(centerMarkTag);
                // Registering this activity as renderer and as both click listeners routes icon
                // drawing to getDrawAble and clicks to onClick and onItemClick.
                mClusterOverlay = new ClusterOverlay(aMap, curList,
                        dp2px(getApplicationContext(), clusterRadius), getApplicationContext());
                mClusterOverlay.setClusterRenderer(QueryPileActivity.this);
                mClusterOverlay.setOnClusterClickListener(QueryPileActivity.this);
                mClusterOverlay.setOnClusterItemClickListener(QueryPileActivity.this);
            }
        });
    }

    /**
     * dip和px转换
     */
    public  int dp2px(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; for example, 20 dp at
        // density 1.5 gives 30.5, which becomes 30 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private Bitmap drawCircle(int radius, int color) {

        // A square bitmap of side 2 × radius; a 360-degree arc with useCenter set to true fills a
        // full disc in the given colour.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    private void clearMarker(String exceptTag) {
        // Uses the markers the map reports for the current screen. Markers whose object is a
        // String equal to exceptTag are kept; all others, including those with no object, are
        // removed before the map reloads.
        List<Marker> markers = aMap.getMapScreenMarkers();
        for (int j = 0; j < markers.size(); j++) {
            Marker marker = markers.get(j);
            Object object = marker.getObject();
            if (object instanceof String) {
                if (!((String) object).equals(exceptTag)) {
                    marker.remove();
                }
            } else {
                marker.remove();
            }
        }
        aMap.reloadMap();
    }

    @Override
    protected boolean isAutoBack() {
        return true;
    }

    @Override
    protected boolean showMyLocal() {
        return true;
    }

    /**
     * Runs on the handler thread when the posted delay ends, and queues the lookup as a message to
     * the same handler.
     */
    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            mMarkerhandler.sendEmptyMessage(MarkerHandler.UPDATE_PILE_QUERY);
        }
    }

    /**
     * Handles messages on the queryHandler thread, so the lookup stays off the UI thread, while
     * its result callback switches back with runOnUiThread.
     */
    class MarkerHandler extends Handler {
        static final int UPDATE_PILE_QUERY = 0;

        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message m) {
            switch (m.what) {
                case UPDATE_PILE_QUERY:
                    // Fields are read when the message is handled, so the lookup uses the latest
                    // camera centre and section, not the values at posting time.
                    StakeNoLocationUtil.INSTANCE.getBetweenPoint(QueryPileActivity.this, curLat, curLng, curSectionId, curPoint, (pileStr) -> {
                        runOnUiThread(() -> {
                                    // An empty pile string hides the card and shows the tip;
                                    // otherwise the card shows the current section name and the
                                    // found pile.
                                    if(TextUtils.isEmpty(pileStr)){
                                        mPileLayout.setVisibility(View.GONE);
                                        mTipLayout.setVisibility(View.VISIBLE);
                                    }else{
                                        mPileLayout.setVisibility(View.VISIBLE);
                                        mTipLayout.setVisibility(View.INVISIBLE);
                                        mTvBottomSectionName.setText(curSectionName);
                                        mTvBottomPile.setText(pileStr);
                                    }
                                }
                        );
                    });
                    break;
            }
        }
    }


}
