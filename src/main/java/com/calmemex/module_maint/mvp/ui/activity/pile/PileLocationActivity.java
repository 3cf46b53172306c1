/*
 * Drives a map screen for recording surveyed positions of road structures. The user pans the map
 * so that a draggable center marker sits over a spot, confirms it in the marker's info window, and
 * the coordinate is written into one row of a list inside a bottom sheet. The rows live in
 * curCoordiantion, which is handed to the adapter through setNewData. A chain of selections
 * (section, structure type, direction, lane type, structure name) is held in the cur* fields, and
 * changing any level clears every level below it. The presenter answers each query through an
 * on*Result callback that opens a pick dialog. Saving bundles the selections and rows into one
 * associate record for doSavePoint, and setResult then resets the rows and adds the returned
 * points to the cluster overlay.
 */
package com.calmemex.module_maint.mvp.ui.activity.pile;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.ListDialogUtil;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.SelectListDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_PickLocation;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.di.component.DaggerPileLocationComponent;
import com.calmemex.module_maint.mvp.contract.PileLocationContract;
import com.calmemex.module_maint.mvp.model.bean.BasicParam;
import com.calmemex.module_maint.mvp.model.bean.LocationPoint;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollection;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.calmemex.module_maint.mvp.presenter.PileLocationPresenter;
import com.calmemex.module_maint.mvp.ui.activity.MapActivity;
import com.calmemex.module_maint.mvp.ui.adapter.PointMarkerInfoAdapter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.calmemex.module_maint.widget.amap.inter.ClusterClickListener;
import com.calmemex.module_maint.widget.amap.inter.ClusterItem;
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
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * 登桩选址
 */
@Route(path = "/maint/PileLocationActivity")
public class PileLocationActivity extends MapActivity<PileLocationPresenter> implements PileLocationContract.View, View.OnClickListener,
        ClusterRender, ClusterClickListener {

    /**
     * 选择项
     */
    private SelectItemView mSivSection;//路段
    private SelectItemView mSivStructureType;//设施类型
    /**
     * Only one of these two groups is visible at a time (see setGoneDirection), and both write the
     * chosen C_PickLocation constant into curDirection.
     */
    private RadioGroup mUpDownBetweenLayout, mLeftRightCenterLayout;
    /**
     * Shows "lng, lat" of the current camera target and is refreshed on every camera move.
     */
    private MISTextView mTvCenterLocation;
    private RecyclerView mRvLocation;
    private SelectItemView mLaneType;//车道类型
    /**
     * Name and code are always set or cleared together from the same MISStructure in
     * setStructName.
     */
    private SelectItemView mSivStructureName, mSivStructureCode;//设施信息
    /**
     * Holds the structure name and code pickers and is hidden when the chosen structure type is
     * ROAD.
     */
    private LinearLayout mLLstructureLayout;

    /**
     * 经纬度弹窗的适配器
     */
    private PointMarkerInfoAdapter mInfoAdapter;
    /**
     * Created in initCenterMarker on the first location fix and moved to the camera target on
     * every camera change; it is null before that fix.
     */
    private Marker mCenterMarker;
    /**
     * Assigned only inside the runnable posted in initData, so it is null until the bottom sheet
     * has been laid out.
     */
    private BottomSheetBehavior mBehavior;
    private BaseQuickAdapter<BasicsCoordinationCollection, BaseViewHolder> mAdapter;

    /**
     * 重要的层级对象
     */
    private SectionPo curSection;
    /**
     * Selection chain. Each setter below resets the next level to null (section, then type, then
     * direction and lane, then name), so a null here always means "not chosen yet" or "cleared by
     * a higher level".
     */
    private Byte curStructType;
    private Integer curDirection;
    /**
     * Optional; save only copies its code when it is set.
     */
    private BasicParam curLaneType;
    /**
     * Required by save for every structure type except ROAD.
     */
    private MISStructure curStructName;

    /**
     * 坐标对象
     */
    private ArrayList<BasicsCoordinationCollection> curCoordiantion = new ArrayList<>();

    /*
     * 当前正在定位的坐标项位置
     */
    private int curPickItemPos = -1;

    /**
     * 设施的覆盖物
     */
    private ClusterOverlay mClusterOverlay;
    /**
     * Cluster background circles cached under keys 2, 3 and 4, one per size band in getDrawAble,
     * so that each circle bitmap is drawn at most once.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    /**
     * Cluster radius in dp; it is converted to px only when the overlay is built in
     * onStructListResult.
     */
    private int clusterRadius = 20;

    @BindView(R2.id.bottom_sheet)
    RelativeLayout mBottomSheet;
    /**
     * Shown while the sheet is collapsed and hidden once it slides up; its measured height is part
     * of the peek height.
     */
    @BindView(R2.id.btn_struct_gather)
    AppCompatButton mBtnStructGather;
    @BindView(R2.id.iv_pull_down)
    AppCompatImageView mIvPullDown;

    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * and other fields into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPileLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_pile_location;
    }

    /**
     * Seeds the row list with one blank coordinate row before the adapter is bound, so the list
     * never starts empty. findView must run before initRecycler and initListener, because both of
     * them use the views it assigns.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //全屏显示
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Together with the layout flags set just above, the transparent status bar lets the map
        // draw edge to edge underneath it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        curCoordiantion.clear();
        BasicsCoordinationCollection basicsCoordinationCollection = addCoordiantionItem();
        curCoordiantion.add(basicsCoordinationCollection);

        // Posted so that it runs after layout, when the pull-down arrow and gather button have
        // measured heights; the peek height is built from those heights.
        mBottomSheet.post(() -> initBottomSheetBehavior());
        findView();
        initRecycler();
        initListener();
    }

    private void findView() {
        mTvCenterLocation = findViewById(R.id.tv_center_location);
        mRvLocation = findViewById(R.id.rv_location_position);//recycler
        mSivSection = findViewById(R.id.siv_section);
        mSivStructureType = findViewById(R.id.siv_structure_type);
        mUpDownBetweenLayout = findViewById(R.id.up_down_between);
        mLeftRightCenterLayout = findViewById(R.id.left_right_center);
        mLaneType = findViewById(R.id.siv_lane_type);
        mSivStructureName = findViewById(R.id.siv_structure_name);
        mSivStructureCode = findViewById(R.id.siv_structure_code);
        mLLstructureLayout = findViewById(R.id.ll_structure_layout);
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        mRvLocation.setNestedScrollingEnabled(false);
        mRvLocation.setLayoutManager(new LinearLayoutManager(this));
        // Binds one coordinate row per item. Binding also writes the joined stake-type codes and
        // descriptions back into the item, so the data is only up to date after the row has been
        // bound.
        mAdapter = new BaseQuickAdapter<BasicsCoordinationCollection, BaseViewHolder>(R.layout.ma_item_pile_location_pick) {
            @Override
            protected void convert(@NotNull BaseViewHolder viewHolder, BasicsCoordinationCollection item) {
                // Every rebind drops focus from whatever view currently holds it, for example a
                // stake-number editor in another row, before this row's views are rewritten.
                View currentFocus = ((Activity) mContext).getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                // Display numbering is 1-based, so the first row shows "1" and "坐标1". New rows are
                // inserted at index 0, which renumbers every existing row.
                int curPos = viewHolder.getLayoutPosition() + 1;

                viewHolder.setText(R.id.serial, curPos + "")//数字
                        .setText(R.id.serial_title, "坐标" + curPos)//坐标标题
                        .setText(R.id.tv_lng, item.getLng())
                        .setText(R.id.tv_lat, item.getLat());

                // The button reads "定位" while either longitude or latitude is empty, and "修改" only
                // once both are set.
                if (StringUtils.isEmpty(item.getLng()) || StringUtils.isEmpty(item.getLat())) {
                    viewHolder.setText(R.id.tv_change_position, "定位");
                } else {
                    viewHolder.setText(R.id.tv_change_position, "修改");
                }

                /*
                 * 选择的桩号类别
                 */
                SelectItemView selectPileType = viewHolder.getView(R.id.pile_type);
                // Joins the chosen stake types into a comma-separated description and code. For
                // example, descriptions "A","B" with codes 3 and 5 give "A,B" and "3,5" after the
                // trailing comma is cut off.
                List<BasicParam> stakeTypeList = item.getStakeTypeList();
                if (stakeTypeList != null && stakeTypeList.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stakeCode = new StringBuffer();
                    for (BasicParam basicParam : stakeTypeList) {
                        stringBuffer.append(basicParam.getDesc());
                        stringBuffer.append(",");
                        stakeCode.append(basicParam.getCode());
                        stakeCode.append(",");
                    }
                    String stakeStr = stringBuffer.toString();
                    if (stakeStr.endsWith(",")) {
                        // Both buffers always grow in step, so cutting one character from each
                        // removes the trailing comma from each.
                        String substring = stakeStr.substring(0, stakeStr.length() - 1);
                        String code = stakeCode.substring(0, stakeCode.length() - 1);
                        selectPileType.setValue(substring);
                        item.setStakeType(code);
                        item.setStakeTypeDes(substring);
                    } else {
                        selectPileType.setValue(stringBuffer.toString());
                        item.setStakeType(stakeCode.toString());
                        item.setStakeTypeDes(stringBuffer.toString());
                    }
                } else {
                    // A null or empty selection clears the stake type. An empty stake type makes
                    // the row count as incomplete for both "new location" and save.
                    selectPileType.setValue("");
                    item.setStakeType("");
                    item.setStakeTypeDes("");
                }

                PileNoEditView pileNoEditView = viewHolder.getView(R.id.ev_stake_no);
                // Every text change copies the stake number, and the number reported by
                // getPileNum, into the item. The listener is registered before the stored value is
                // written back into the view.
                pileNoEditView.bindTextChange(stakeNo -> {
                    item.setStakeNo(stakeNo);
                    item.setStakeNum(pileNoEditView.getPileNum() + "");
                });
                pileNoEditView.setPegNo(item.getStakeNo());

                // These child clicks are delivered to the setOnItemChildClickListener handler
                // below, with the row's adapter position.
                viewHolder.addOnClickListener(R.id.btn_delete).//删除
                        addOnClickListener(R.id.tv_change_position).//定位或者修改坐标
                        addOnClickListener(R.id.pile_type);//选择桩号类别
            }
        };
        mAdapter.bindToRecyclerView(mRvLocation);
        mAdapter.setNewData(curCoordiantion);
        // The position given here is the adapter index, which matches the index in curCoordiantion
        // passed to setNewData.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_delete) {//点击删除
                // At least one row must always remain. Deleting is also refused while a coordinate
                // pick is in progress, because removing a row would shift the index held in
                // curPickItemPos.
                if (mAdapter.getData().size() == 1) {
                    showMessage("最少有一个坐标项");
                    return;
                } else if (mInfoAdapter.isShow()) {
                    showMessage("当前有获取经纬度操作,请完成操作后再试!");
                    return;
                }
                mAdapter.remove(position);
                // After a removal no pick is pending, so coordinate mode is switched off and the
                // pick index is reset to -1.
                mInfoAdapter.setShowCoordinate(false);
                curPickItemPos = -1;
            } else if (view.getId() == R.id.tv_change_position) {//点击修改或者定位
                // Nothing can be picked before the first location fix adds the center marker.
                if (mInfoAdapter == null) {
                    return;
                }
                // Remembers which row the next confirmed marker position goes to, shows the
                // coordinate info window and collapses the sheet so the map is visible for
                // panning.
                curPickItemPos = position;
                mInfoAdapter.setShowCoordinate(true);
                mCenterMarker.showInfoWindow();
                collapsed();
            } else if (view.getId() == R.id.pile_type) {//选择桩号类别
                // The row position travels with the query and comes back in onStakeResult, so the
                // answer is applied to the same row.
                Objects.requireNonNull(mPresenter).queryStakeType(position);
            }
        });
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // All of these views share the onClick(View) dispatcher below.
        findViewById(R.id.btn_struct_gather).setOnClickListener(this);
        findViewById(R.id.btn_location_mine).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.ll_new_location).setOnClickListener(this);
        findViewById(R.id.siv_section).setOnClickListener(this);
        findViewById(R.id.siv_structure_type).setOnClickListener(this);
        findViewById(R.id.siv_lane_type).setOnClickListener(this);
        findViewById(R.id.siv_structure_name).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_list).setOnClickListener(this);
        // Maps the checked button to a C_PickLocation value. clearCheck fires this listener with
        // -1, which matches no branch and leaves curDirection unchanged.
        mUpDownBetweenLayout.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (checkId == R.id.rb_up) curDirection = C_PickLocation.LOCATION_UP;//上
            else if (checkId == R.id.rb_down)
                curDirection = C_PickLocation.LOCATION_DOWN;//下
            else if (checkId == R.id.rb_down_up)
                curDirection = C_PickLocation.LOCATION_BETWEEN;//之间
        });
        // Used instead of the up/down/between group for subgrade and greening types; the mapping
        // works the same way.
        mLeftRightCenterLayout.setOnCheckedChangeListener((radioGroup, checkId) -> {
            if (checkId == R.id.rb_left) curDirection = C_PickLocation.LOCATION_LEFT;//左侧
            else if (checkId == R.id.rb_right) curDirection = C_PickLocation.LOCATION_RIGHT;//右侧
            else if (checkId == R.id.rb_center)
                curDirection = C_PickLocation.LOCATION_CENTER;//中
        });
    }

    private void initBottomSheetBehavior() {
        //初始化抽屉
        mBehavior = BottomSheetBehavior.from(mBottomSheet);
        // The sheet cannot be hidden, so the collapsed peek is its lowest state.
        mBehavior.setHideable(false);
        // For example, a 24px arrow plus a 120px button plus 50dp at density 2 (100px) gives a
        // peek of 244px.
        int peekHeight = mIvPullDown.getMeasuredHeight() + mBtnStructGather.getMeasuredHeight() + SizeUtils.dp2px(50f);
        mBehavior.setPeekHeight(peekHeight);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The arrow switches to the pull-down icon only when the sheet is fully expanded
                // (offset 1). The gather button shows only at or below the collapsed position
                // (offset 0 or less).
                mIvPullDown.setImageResource(slideOffset >= 1 ? R.mipmap.ic_pull_down : R.mipmap.ic_expand);
                mBtnStructGather.setVisibility(slideOffset <= 0 ? View.VISIBLE : View.GONE);
            }
        });
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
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
        // checkNotNull throws on null before the toast is shown; the same guard is used in
        // launchActivity.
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
    protected int getMapId() {
        // Tells MapActivity which view in this layout holds the map.
        return R.id.mapView;
    }

    @Override
    protected void initSuccess(Location location) {
        //添加中心mark
        initCenterMarker(location);
        moveToMyLocal();
        //Adapter
        initTopMark();
        Objects.requireNonNull(mPresenter).queryAllStructures();
    }

    private void initTopMark() {
        mInfoAdapter = new PointMarkerInfoAdapter(this);
        mInfoAdapter.setCallBack(new PointMarkerInfoAdapter.CallBack() {
            @Override
            public void onConfirmClick(Marker marker) {
                // Confirming leaves coordinate mode and writes the marker's position, converted to
                // text by get6decimals, into the row being picked, then resets the index. When no
                // row is being picked (-1), only the sheet is expanded.
                mInfoAdapter.setShowCoordinate(false);
                String fixLng = PileNoUtil.INSTANCE.get6decimals(marker.getPosition().longitude);
                String fixLat = PileNoUtil.INSTANCE.get6decimals(marker.getPosition().latitude);
                if (curPickItemPos != -1) {
                    BasicsCoordinationCollection item = mAdapter.getItem(curPickItemPos);
                    item.setLat(fixLat);
                    item.setLng(fixLng);
                    // Rebinding the row also flips its button from "定位" to "修改", because both lng
                    // and lat are now set.
                    mAdapter.notifyItemChanged(curPickItemPos);
                    curPickItemPos = -1;
                }
                expand();
            }

            @Override
            public void onEditClick(Marker marker) {

            }

            @Override
            public void onRemoveClick(Marker marker) {

            }
        });
        // From here on the map draws marker info windows through this adapter.
        aMap.setInfoWindowAdapter(mInfoAdapter);
    }

    /**
     * 地图中心点
     *
     * @param location
     */
    private void initCenterMarker(Location location) {
        // The marker starts at the fixed location and is draggable, but every camera change moves
        // it back to the camera target.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(location.getLatitude(), location.getLongitude()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point_pick)));
        markerOptions.draggable(true);
        markerOptions.visible(true);
        markerOptions.belowMaskLayer(false);
        mCenterMarker = aMap.addMarker(markerOptions);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                // Keeping the marker at the camera target holds it at the screen center while the
                // user pans, so the coordinate picked is the center of the view.
                mCenterMarker.setPosition(position.target);
                setCurrentCoordinates(position.target);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // The overlay is refreshed only after the camera stops, and only when the info
                // window is not in pick mode. The overlay stays null until the structure list has
                // loaded.
                if (!mInfoAdapter.isShow() && mClusterOverlay != null) {//点击选择或者关闭才启动overlay
                    mClusterOverlay.setCameraChangeFinish((position));
                }
            }
        });
    }

    /**
     * 显示当前视图所在的坐标
     */
    @SuppressLint("SetTextI18n")
    private void setCurrentCoordinates(LatLng position) {
        // The text shows longitude first, then latitude, each converted by get6decimals.
        String lngText = PileNoUtil.INSTANCE.get6decimals(position.longitude);
        String latText = PileNoUtil.INSTANCE.get6decimals(position.latitude);

        mTvCenterLocation.setText(lngText + ", " + latText);
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickFilter.checkEnable rejects this view.
        if (!ClickFilter.checkEnable(v)) return;
        int i = v.getId();
        if (i == R.id.btn_location_mine) {//移动到我的位置
            moveToMyLocal();
        } else if (i == R.id.btn_back) {//退出
            killMyself();
        } else if (i == R.id.btn_list) {//查看登桩列表
            startActivity(new Intent(PileLocationActivity.this, PileLocationListActivity.class));
        } else if (i == R.id.btn_struct_gather) {//点击结构信息采集
            expand();
        } else if (i == R.id.btn_cancel) {//点击取消
            // Before the first location fix there is no center marker or info window to hide.
            if (mInfoAdapter != null) {
                mInfoAdapter.setShowCoordinate(false);
                mCenterMarker.hideInfoWindow();
                mInfoAdapter.setHide();
            }
            collapsed();
            setSection(null);//设置当前路段
        } else if (i == R.id.ll_new_location) {//新的定位
            // A new row is allowed only when every existing row has a stake type, stake number,
            // latitude and longitude.
            if (curCoordiantion == null || curCoordiantion.size() == 0) {
                showMessage("无坐标信息,请添加坐标信息");
                return;
            }

            boolean isInfoIncomplete = false;
            for (BasicsCoordinationCollection coordinate : curCoordiantion) {
                if (StringUtils.isEmpty(coordinate.getStakeType()) || StringUtils.isEmpty(coordinate.getStakeNo()) ||
                        StringUtils.isEmpty(coordinate.getLat()) || StringUtils.isEmpty(coordinate.getLng())) {
                    isInfoIncomplete = true;
                    break;
                }
            }
            if (isInfoIncomplete) {
                showMessage("请完善坐标信息");
                return;
            }
            BasicsCoordinationCollection basicsCoordinationCollection = addCoordiantionItem();
            // The blank row goes to index 0, so it is shown first. With rows 坐标1 and 坐标2, the new
            // blank row becomes 坐标1 and the old ones become 坐标2 and 坐标3.
            curCoordiantion.add(0, basicsCoordinationCollection);
            mAdapter.setNewData(curCoordiantion);
            mAdapter.notifyDataSetChanged();
        } else if (i == R.id.siv_section) {//选择路段
            // The presenter's answer arrives in onSectionResult; the type and lane queries below
            // answer through onStructTypeResult and onLaneResult.
            Objects.requireNonNull(mPresenter).querySection();
        } else if (i == R.id.siv_structure_type) {//选择设施类型
            Objects.requireNonNull(mPresenter).queryStructType();
        } else if (i == R.id.siv_lane_type) {//选择车道类型
            Objects.requireNonNull(mPresenter).queryLaneType();
        } else if (i == R.id.siv_structure_name) {//设施名称
            // Structure names are looked up for the chosen section and type, so both must be
            // chosen first.
            if (curSection == null) {
                showMessage("请先选择路段");
                return;
            }
            if (curStructType == null) {
                showMessage("请先选择设施类型");
                return;
            }
            Objects.requireNonNull(mPresenter).queryStructName(curSection, curStructType);
        } else if (i == R.id.btn_save) {//保存
            // Checks run in a fixed order (section, type, direction, rows, structure name), and
            // only the first one that fails is reported.
            if (curSection == null) {
                showMessage("请先选择路段");
                return;
            }
            if (curStructType == null) {
                showMessage("请先选择设施类型");
                return;
            }
            if (curDirection == null) {
                showMessage("请先选择设施方位");
                return;
            }
            if (curCoordiantion == null || curCoordiantion.size() == 0) {
                showMessage("无坐标信息,请添加坐标信息");
                return;
            }
            // ROAD is the only type that may be saved without a structure name; it uses the
            // section's name instead, and no structure id or number is set.
            if (!curStructType.equals(CProfession.ROAD) && curStructName == null) {
                showMessage("请选择设施名称");
                return;
            }
            BasicsCoordinationCollectionAssociate assCoordiantion = new BasicsCoordinationCollectionAssociate();
            // A fresh id is made on each save attempt, and every row is linked to it through its
            // associate id.
            assCoordiantion.setId(UUID.randomUUID().toString());
            assCoordiantion.setSectionId(curSection.getId());
            assCoordiantion.setStructureType((int) curStructType);
            if (curStructType.equals(CProfession.ROAD)) {
                assCoordiantion.setStructureName(curSection.getName());
            } else {
                assCoordiantion.setStructureId(curStructName.getId());
                assCoordiantion.setStructureName(curStructName.getName());
                assCoordiantion.setStructureNo(curStructName.getCode());
            }
            assCoordiantion.setLocation(curDirection);
            if (curLaneType != null) {
                assCoordiantion.setLane(curLaneType.getCode());
            }
            assCoordiantion.setGmtCreate(TimeUtils.getNowString());
            assCoordiantion.setCreateBy(UserHelper.getUserId());
            assCoordiantion.setCreateUnitBy(UserHelper.getUnitId());
            assCoordiantion.setIsDeleted(0);
            assCoordiantion.setTenantId(UserHelper.getTenantId());
            // This loop validates the rows and stamps them in the same pass. Rows before the first
            // incomplete row keep their new associate id and description even though nothing is
            // saved; a later save overwrites both.
            boolean isInfoIncomplete = false;
            for (BasicsCoordinationCollection coordinate : curCoordiantion) {
                if (StringUtils.isEmpty(coordinate.getStakeType()) || StringUtils.isEmpty(coordinate.getStakeNo()) ||
                        StringUtils.isEmpty(coordinate.getLat()) || StringUtils.isEmpty(coordinate.getLng())) {
                    isInfoIncomplete = true;
                    break;
                }
                coordinate.setAssociateId(assCoordiantion.getId());
                // The description is "structure name,stake type description,stake number", for
                // example "Bridge1,Left,K12+300".
                coordinate.setDescription(assCoordiantion.getStructureName() +
                        "," + coordinate.getStakeTypeDes() +
                        "," + coordinate.getStakeNo());
            }
            if (isInfoIncomplete) {
                showMessage("请完善坐标信息");
                return;
            }
            // The whole row list is attached to the record. The presenter reports success through
            // setResult.
            assCoordiantion.setCoordinationBos(curCoordiantion);
            Objects.requireNonNull(mPresenter).doSavePoint(assCoordiantion);
        }
    }

    /**
     * Each new row gets its own UUID, a creation time, the user, unit and tenant ids, and
     * isDeleted 0. Its coordinates and stake fields start empty, which is what makes a fresh row
     * "incomplete".
     */
    private BasicsCoordinationCollection addCoordiantionItem() {
        BasicsCoordinationCollection coordinations = new BasicsCoordinationCollection();
        coordinations.setId(UUID.randomUUID().toString());
        coordinations.setGmtCreate(TimeUtils.getNowString());
        coordinations.setCreateBy(UserHelper.getUserId());
        coordinations.setCreateUnitBy(UserHelper.getUnitId());
        coordinations.setIsDeleted(0);
        coordinations.setTenantId(UserHelper.getTenantId());
        return coordinations;
    }

    /**
     * 展开结构采集
     */
    private void expand() {
        // Hides the gather button right away instead of waiting for onSlide to hide it.
        mBtnStructGather.setVisibility(View.GONE);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 收缩结构采集
     */
    private void collapsed() {
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * 设置路段
     *
     * @param section
     */
    private void setSection(SectionPo section) {
        // Changing the section always resets the structure type, and through it every lower level
        // of the chain.
        curSection = section;
        if (curSection == null) {
            mSivSection.setValue("");
        } else {
            mSivSection.setValue(curSection.getName());
        }
        setStructType(null);
    }

    /**
     * 设置设施类型
     *
     * @param structType
     */
    private void setStructType(Byte structType) {
        curStructType = structType;
        if (curStructType == null) {
            mSivStructureType.setValue("");
        } else {
            // The visible label comes from CStructure.getDes for the stored byte value.
            mSivStructureType.setValue(CStructure.getDes(structType));
        }
        setGoneDirection(curStructType);
    }

    /**
     * 设置消失的方向
     *
     * @param structType
     */
    private void setGoneDirection(Byte structType) {
        // Subgrade and greening are located left/right/center. Every other type, and no type at
        // all, uses up/down/between.
        if (structType != null
                && (structType.equals(CProfession.SUBGRADE)//路基
                || structType.equals(CProfession.GREENING)//绿化
        )) {
            mUpDownBetweenLayout.setVisibility(View.GONE);
            mLeftRightCenterLayout.setVisibility(View.VISIBLE);
        } else {
            mLeftRightCenterLayout.setVisibility(View.GONE);
            mUpDownBetweenLayout.setVisibility(View.VISIBLE);
        }

        // ROAD hides the structure name and code block; save then takes the name from the section.
        if (structType != null && structType.equals(CProfession.ROAD)) {
            mLLstructureLayout.setVisibility(View.GONE);
        } else {
            mLLstructureLayout.setVisibility(View.VISIBLE);
        }

        // Any type change clears the direction and unchecks both groups, so an old choice from the
        // other group cannot survive. The lane is reset after that.
        curDirection = null;
        mUpDownBetweenLayout.clearCheck();
        mLeftRightCenterLayout.clearCheck();
        setLaneType(null);//设置车道类型
    }

    /**
     * 设置车道类型
     */
    private void setLaneType(BasicParam laneType) {
        // Setting a lane, even a non-null one, always clears the structure name.
        curLaneType = laneType;
        if (curLaneType == null) {
            mLaneType.setValue("");
        } else {
            mLaneType.setValue(curLaneType.getDesc());
        }
        setStructName(null);//设置设施名称--下标名称
    }

    /**
     * 设置设施名称
     *
     * @param struct
     */
    private void setStructName(MISStructure struct) {
        curStructName = struct;
        if (curStructName == null) {
            mSivStructureName.setValue("");
            mSivStructureCode.setValue("");
        } else {
            mSivStructureName.setValue(curStructName.getName());
            mSivStructureCode.setValue(curStructName.getCode());
        }
    }

    @Override
    public void onStakeResult(int position, ArrayList<BasicParam> list) {
        // The row item is captured now, and the dialog's selection is stored on that item.
        // Rebinding the row then derives the joined stake-type codes and descriptions from the
        // list.
        BasicsCoordinationCollection item = mAdapter.getItem(position);
        ListDialogUtil.showListDialog(getSupportFragmentManager(), "请选择桩号类别",
                false,
                false,
                list, new SelectListDialog.CallBack<BasicParam>() {
                    @Override
                    public void onItemsSelected(List<BasicParam> basicParam) {
                        item.setStakeTypeList(basicParam);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onSectionResult(List<SectionPo> sectionList) {
        // Picking a section goes through setSection, so every lower selection is cleared.
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路段", sectionList, section -> setSection(section));
    }

    @Override
    public void onStructTypeResult(List<SpinnerItem> structTypes) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择设施类型", structTypes, type -> {
            // The item's value text is parsed as a byte; Byte.valueOf throws NumberFormatException
            // for text that is not a number between -128 and 127.
            setStructType(Byte.valueOf(type.getValue()));
        });
    }

    @Override
    public void onLaneResult(ArrayList<BasicParam> laneList) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择车道", laneList, lane -> {
            // Picking a lane clears any chosen structure name through setLaneType.
            setLaneType(lane);
        });
    }

    @Override
    public void onStructNameResult(List<MISStructure> structs) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择设施名称", structs, struct ->
                setStructName(struct)

        );
    }

    @Override
    public void setResult(ArrayList<ClusterItem> clusterItems) {
        hideLoading();
        showMessage("上传成功");
        mAdapter.getData().clear();
        curCoordiantion.clear();
        BasicsCoordinationCollection basicsCoordinationCollection = addCoordiantionItem();

        curCoordiantion.add(basicsCoordinationCollection);
        mAdapter.setNewData(curCoordiantion);
        mClusterOverlay.addClusterItemList(clusterItems);
        aMap.reloadMap();
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        super.onTouch(motionEvent);
        // While a coordinate pick is in progress, each touch shows the center marker's info window
        // again.
        if (mInfoAdapter != null && mInfoAdapter.isShowCoordinate()) {
            mCenterMarker.showInfoWindow();
        }
    }

    /*
     * *****************************************************************
     * ********************绘制覆盖物覆盖物********************************
     * *****************************************************************
     * */
    @Override
    protected boolean showMyLocal() {
        return true;
    }

    @Override
    protected boolean isAutoBack() {
        return true;
    }

    @Override
    public void onStructListResult() {
        // Returns early when the presenter is already gone.
        if (mPresenter == null) {
            return;
        }
        // ClusterOverlay is built on the main thread, which also reads mClusterOverlay and owns
        // the map; it stays null until this runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<ClusterItem> list = mPresenter.getList();
                mClusterOverlay = new ClusterOverlay(aMap, list,
                        dp2px(getApplicationContext(), clusterRadius),
                        getApplicationContext());
                //ClusterRender是一个接口，可以使用自己的renderer
                mClusterOverlay.setClusterRenderer(PileLocationActivity.this);
                mClusterOverlay.setOnClusterClickListener(PileLocationActivity.this);
            }
        });
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        // Zooms the camera so that every item in the tapped cluster fits in view, with zero
        // padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ClusterItem clusterItem : clusterItems) {
            builder.include(clusterItem.getPosition());
        }
        LatLngBounds latLngBounds = builder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
    }

    @Override
    public Drawable getDrawAble(int clusterNum, List<ClusterItem> clusterItems) {
        // Icons by cluster size: one item gets its structure-type icon; 2 to 4 items get the
        // cached circle under key 2; 5 to 9 under key 3; 10 or more under key 4. A single item
        // that is not a LocationPoint, or whose type matches none of the checks, gets null.
        int radius = dp2px(getApplicationContext(), 50);
        Drawable drawable = null;
        if (clusterNum == 1) {
            ClusterItem clusterItem = clusterItems.get(0);
            if (clusterItem instanceof LocationPoint) {
                LocationPoint locationPoint = (LocationPoint) clusterItem;
                Byte type = locationPoint.getType();
                if (type.equals(CProfession.BRIDGE)) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_bridge);
                }
                if (type.equals(CProfession.ROAD)) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_road);
                }
                if (type.equals(CProfession.CULVERT)) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_culvert);
                }
                if (type.equals(CProfession.TUNNEL)) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_tunnel);
                }
                if (type.equals(CProfession.TOLL_STATION)) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_station);
                }
                if (type.equals(CProfession.SUBGRADE)) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_side);
                }
                if (type.equals(CProfession.GREENING)) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_green);
                }
                if (type.equals(CProfession.SAFETY)) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.de_ic_struct_traffic);
                }
            }
        } else if (clusterNum < 5) {
            // The circle is built on first use and then reused from the cache; the other two size
            // bands do the same.
            Drawable clusterDrawable = mBackDrawAbles.get(2);
            if (clusterDrawable == null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(159, 210, 154, 6)));
                mBackDrawAbles.put(2, bitmapDrawable);
                clusterDrawable = bitmapDrawable;
            }
            drawable = clusterDrawable;
        } else if (clusterNum < 10) {
            Drawable clusterDrawable = mBackDrawAbles.get(3);
            if (clusterDrawable == null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(199, 217, 114, 0)));
                mBackDrawAbles.put(3, bitmapDrawable);
                clusterDrawable = bitmapDrawable;
            }
            drawable = clusterDrawable;
        } else {
            Drawable clusterDrawable = mBackDrawAbles.get(4);
            if (clusterDrawable == null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(235, 215, 66, 2)));
                mBackDrawAbles.put(4, bitmapDrawable);
                clusterDrawable = bitmapDrawable;
            }
            drawable = clusterDrawable;
        }
        return drawable;

    }

    /**
     * 绘制一个纯色的圆形
     *
     * @param radius
     * @param color
     * @return
     */
    private Bitmap drawCircle(int radius, int color) {
        // The bitmap's side is twice the radius, and a filled 360-degree arc drawn to the center
        // gives a solid disc. For example, radius 100 gives a 200x200 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    public int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 50dp at density 1.5 gives 75.5, which becomes 75.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
