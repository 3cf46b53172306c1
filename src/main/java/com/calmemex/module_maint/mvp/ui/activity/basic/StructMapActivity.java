/*
 * Runs a map screen for gathering road-structure coordinates and photos. Seven kinds of structure
 * markers sit on an AMap map under filter check boxes, and a bottom sheet holds a route, section,
 * type and name form with coordinate, detail and photo panels. Once the base class reports a
 * location, initSuccess builds the center marker, the overlays and the info-window adapter, then
 * asks the presenter for structures, which arrive in onStructListResult. The form setters cascade
 * top-down, each clearing the levels below it and ending in initStructInfo. The presenter reads
 * the form back through getStructDetail, getLat, getLng and getMediaAttachments, and mIsReadonly
 * gates the pickers and save.
 */
package com.calmemex.module_maint.mvp.ui.activity.basic;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.utils.IntentMapUtils;
import com.calmemex.common_media.ui.MISMediaFragment;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISRadioButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.SizeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.di.component.DaggerStructMapComponent;
import com.calmemex.module_maint.mvp.contract.StructMapContract;
import com.calmemex.module_maint.mvp.presenter.StructMapPresenter;
import com.calmemex.module_maint.mvp.ui.activity.MapActivity;
import com.calmemex.module_maint.mvp.ui.adapter.StructMarkerInfoAdapter;
import com.calmemex.module_maint.mvp.ui.fragment.basic.BasicInfoFragment;
import com.calmemex.module_maint.widget.SelectItemView;
import com.calmemex.module_maint.widget.amap.StructureOverlay;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.simple.eventbus.Subscriber;

/**
 * Registered under the router path shown. The activity is the MVP view for StructMapPresenter and
 * also the listener for clicks, filter check boxes and marker events.
 */
@Route(path = "/maint/BasicInfoActivity")
public class StructMapActivity extends MapActivity<StructMapPresenter>
        implements StructMapContract.View, MapActivity.MarkerListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Matched in onActivityResult to recognise the answer from the facility list started by
     * btn_list.
     */
    private static final int REQUEST_CODE = 10086;
    public static final int RESULT_REFRESH_CODE = 10087;
    @BindView(R2.id.tv_section_name)
    TextView mTvSectionName;

    @BindView(R2.id.iv_pull_down)
    AppCompatImageView mIvPullDown;

    @BindView(R2.id.btn_struct_gather)
    AppCompatButton mBtnStructGather;

    @BindView(R2.id.bottom_sheet)
    RelativeLayout mBottomSheet;

    @BindView(R2.id.check_box_bridge)
    MISCheckBox mCheckBoxBridge;

    @BindView(R2.id.check_box_tunnel)
    MISCheckBox mCheckBoxTunnel;

    @BindView(R2.id.check_box_culvert)
    MISCheckBox mCheckBoxCulvert;

    @BindView(R2.id.check_box_side)
    MISCheckBox mCheckBoxSide;

    @BindView(R2.id.check_box_toll_station)
    MISCheckBox mCheckBoxTollStation;

    @BindView(R2.id.check_box_green)
    MISCheckBox mCheckBoxGreen;

    @BindView(R2.id.check_box_traffic)
    MISCheckBox mCheckBoxTraffic;

    @BindView(R2.id.ll_struct_filter)
    LinearLayout mLLStructFilter;

    @BindView(R2.id.ll_collection_bridge)
    LinearLayout mllBridgeBox;

    @BindView(R2.id.ll_collection_tunnel)
    LinearLayout mllTunnelBox;

    @BindView(R2.id.ll_collection_culvert)
    LinearLayout mllCulvertBox;

    @BindView(R2.id.ll_collection_side_slope)
    LinearLayout mllSideBox;

    @BindView(R2.id.ll_collection_toll_station)
    LinearLayout mllTollBox;

    @BindView(R2.id.ll_collection_green)
    LinearLayout mllGreenBox;

    @BindView(R2.id.ll_collection_traffic)
    LinearLayout mllTrafficBox;

    /**
     * Set only once mBottomSheet has been laid out, through the post in initData. It is null
     * before then, and expand, collapsed and onBackPressed all use it.
     */
    private BottomSheetBehavior mBehavior;
    private FrameLayout mContainer;
    /**
     * mTvCenterLocation follows the camera on every move. mTvLng and mTvLat change only on
     * confirm, when a structure is loaded, or when the form is cleared, and they are what getLat
     * and getLng hand to the presenter.
     */
    private MISTextView mTvCenterLocation, mTvLng, mTvLat;//中心位置坐标和待采集设施坐标
    /**
     * The four form pickers, top to bottom. Each one shows the label of the value the presenter
     * currently holds for its level.
     */
    private SelectItemView mSivSection, mSivRoute, mSivStructureType, mSivStructureName;

    //多媒体相关控件
    private AppCompatImageView mIvArrow; //箭头
    private LinearLayout mllMediaContainer; //多媒体容器
    private MISTextView mTitleMedia;
    private RadioGroup mRGMedia;
    private MISRadioButton mBtnRMediaFirst;

    private Button mBtnSave;

    /**
     * All four photo fragments share one container, and only one is shown at a time. Bridges
     * switch among the first three through the radio group, and tunnels use the fourth.
     */
    private MISMediaFragment<MediaAttachment> mFrontMediaFragment; //设施正面照
    private MISMediaFragment<MediaAttachment> mLmMediaFragment; //设施立面照
    private MISMediaFragment<MediaAttachment> mWorkMediaFragment; //设施工作照
    private MISMediaFragment<MediaAttachment> mTunnelMediaFragment; //隧道照片


    /**
     * Set from the facility list result and pushed to the save button, the info fragment and the
     * photo fragments by changeReadOnly. onClick also checks it directly to block the pickers, the
     * coordinate change and save.
     */
    private boolean mIsReadonly;//是否只读
    /**
     * Draggable marker that is kept at the camera target. While the adapter is in coordinate mode,
     * its info window serves as the coordinate-confirm prompt.
     */
    private Marker mCenterMarker;

    /**
     * Detail form for the structure being shown. initStructInfo removes it on each run and
     * re-creates it only for a non-null structure, so it is null until the first structure is
     * shown.
     */
    private BasicInfoFragment mInfoFragment;

    /**
     * Null until initSuccess runs; onTouch and the cancel button both check for that.
     */
    private StructMarkerInfoAdapter mInfoAdapter;

    /**
     * One overlay per structure kind. All seven are created together in initSuccess and are null
     * before it.
     */
    private StructureOverlay mBridgeOverlay, mCulvertOverlay, mTollStationOverlay,
            mTunnelOverlay, mSideOverlay, mGreenOverlay, mTrafficOverlay;

    /**
     * Section filter chosen from the top bar, where null means all sections. It scopes every
     * queryAllStructures call and is separate from the form's section held by the presenter.
     */
    private SectionPo curSectionPo = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStructMapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_struct_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //设置给状态栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Posted rather than called directly, because initBottomSheetBehavior reads measured view
        // heights, and those are zero until the first layout pass.
        mBottomSheet.post(this::initBottomSheetBehavior);
        // initView must run before initListener, since it fills mRGMedia, which initListener
        // attaches its listener to.
        initView();
        initShowStructure();
        initListener();
        initMediaFragment();
    }

    /**
     * Shows a collection box only when the user's professions include the matching kind. If the
     * professions array is null, the empty substitute array hides all seven boxes.
     */
    private void initShowStructure() {
        SysUserPo userPo = UserHelper.getUserPo();
        Integer[] professions = userPo.getProfessions() != null ? userPo.getProfessions() : new Integer[]{};
        // ArrayUtils.contains compares with equals, and professions holds Integers, so each
        // CProfession constant is converted to an Integer first; a Byte would never be equal to an
        // Integer of the same value.
        mllBridgeBox.setVisibility(ArrayUtils.contains(professions, Integer.valueOf(CProfession.BRIDGE.intValue())) ? View.VISIBLE : View.GONE);
        mllTunnelBox.setVisibility(ArrayUtils.contains(professions, Integer.valueOf(CProfession.TUNNEL.intValue())) ? View.VISIBLE : View.GONE);
        mllCulvertBox.setVisibility(ArrayUtils.contains(professions, Integer.valueOf(CProfession.CULVERT.intValue())) ? View.VISIBLE : View.GONE);
        mllSideBox.setVisibility(ArrayUtils.contains(professions, Integer.valueOf(CProfession.SUBGRADE.intValue())) ? View.VISIBLE : View.GONE);
        mllTollBox.setVisibility(ArrayUtils.contains(professions, Integer.valueOf(CProfession.TOLL_STATION.intValue())) ? View.VISIBLE : View.GONE);
        mllGreenBox.setVisibility(ArrayUtils.contains(professions, Integer.valueOf(CProfession.GREENING.intValue())) ? View.VISIBLE : View.GONE);
        mllTrafficBox.setVisibility(ArrayUtils.contains(professions, Integer.valueOf(CProfession.SAFETY.intValue())) ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        mContainer = findViewById(R.id.fl_container);
        mTvCenterLocation = findViewById(R.id.tv_center_location);
        mTvLng = findViewById(R.id.tv_lng);
        mTvLat = findViewById(R.id.tv_lat);
        mSivSection = findViewById(R.id.siv_section);
        mSivRoute = findViewById(R.id.siv_route);
        mSivStructureType = findViewById(R.id.siv_structure_type);
        mSivStructureName = findViewById(R.id.siv_structure_name);

        mIvArrow = findViewById(R.id.iv_arrow);
        mllMediaContainer = findViewById(R.id.ll_media_container);
        mTitleMedia = findViewById(R.id.media_title);
        mRGMedia = findViewById(R.id.rg_media);
        mBtnSave = findViewById(R.id.btn_save);

        mBtnRMediaFirst = findViewById(R.id.rb_zm);
    }

    private void initListener() {
        findViewById(R.id.btn_struct_gather).setOnClickListener(this);
        findViewById(R.id.btn_location_mine).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_list).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.siv_section).setOnClickListener(this);
        findViewById(R.id.siv_route).setOnClickListener(this);
        findViewById(R.id.siv_structure_type).setOnClickListener(this);
        findViewById(R.id.siv_structure_name).setOnClickListener(this);
        findViewById(R.id.tv_change_position).setOnClickListener(this);
        findViewById(R.id.ll_expand_basic_info).setOnClickListener(this);
        findViewById(R.id.ll_select_sec).setOnClickListener(this);

        mCheckBoxBridge.setOnCheckedChangeListener(this);//桥
        mCheckBoxTunnel.setOnCheckedChangeListener(this);//隧道
        mCheckBoxCulvert.setOnCheckedChangeListener(this);//涵洞
        mCheckBoxSide.setOnCheckedChangeListener(this);//边坡
        mCheckBoxTollStation.setOnCheckedChangeListener(this);//收费站
        mCheckBoxGreen.setOnCheckedChangeListener(this);//绿化环保
        mCheckBoxTraffic.setOnCheckedChangeListener(this);//交安设施

        // Each radio button shows one of the three bridge photo fragments and hides the other
        // three. The tunnel fragment is always among the hidden ones here, because only
        // initStructInfo shows it.
        mRGMedia.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_zm) {
                FragmentUtils.showHide(mFrontMediaFragment, mLmMediaFragment, mWorkMediaFragment, mTunnelMediaFragment);
            } else if (checkedId == R.id.rb_lm) {
                FragmentUtils.showHide(mLmMediaFragment, mFrontMediaFragment, mWorkMediaFragment, mTunnelMediaFragment);
            } else if (checkedId == R.id.rb_qt) {
                FragmentUtils.showHide(mWorkMediaFragment, mLmMediaFragment, mFrontMediaFragment, mTunnelMediaFragment);
            }
        });
    }

    /**
     * Every overlay draws on the shared aMap with this activity as context. Since they are built
     * only after the map has a location, overlayShowOrHide checks for null.
     */
    private void initOverlay() {
        mBridgeOverlay = new StructureOverlay(aMap, this);
        mTunnelOverlay = new StructureOverlay(aMap, this);
        mCulvertOverlay = new StructureOverlay(aMap, this);
        mTollStationOverlay = new StructureOverlay(aMap, this);
        mSideOverlay = new StructureOverlay(aMap, this);
        mGreenOverlay = new StructureOverlay(aMap, this);
        mTrafficOverlay = new StructureOverlay(aMap, this);
    }

    private void initBottomSheetBehavior() {
        mBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBehavior.setHideable(false);
        // Peek height is the pull-down icon height plus the gather button height plus 50dp, so the
        // collapsed sheet shows just those controls with a margin. For example, 72px + 144px +
        // 150px (50dp at density 3) gives 366px.
        int controlsHeight = mIvPullDown.getMeasuredHeight() + mBtnStructGather.getMeasuredHeight();
        mBehavior.setPeekHeight(controlsHeight + SizeUtils.dp2px(50));
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 (collapsed) to 1 (expanded). The icon switches to the
                // pull-down image only when the sheet is fully open, and the gather button shows
                // only when the sheet is fully collapsed, so it disappears as soon as dragging
                // starts.
                mIvPullDown.setImageResource(slideOffset >= 1.0f ? R.mipmap.ic_pull_down : R.mipmap.ic_expand);
                mBtnStructGather.setVisibility(slideOffset <= 0.0f
                        ? View.VISIBLE : View.GONE);
            }
        });
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Called once, from initSuccess. The camera listener pins the marker to the camera target both
     * while moving and when the camera settles, and writes that target into mTvCenterLocation, so
     * the marker always marks the map center.
     */
    private void initCenterMarker(Location location) {
        // 在地图中心加一个marker，作为中心位置的参照点
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(location.getLatitude(), location.getLongitude()));
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point_pick)));
        options.draggable(true);//可拖动
        options.visible(true);
        options.belowMaskLayer(false);
        mCenterMarker = aMap.addMarker(options);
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
     * The four fragments differ only in their save directory; each accepts photos only and hides
     * its own title, because the sheet supplies mTitleMedia. All are added to the same container,
     * and the front-photo fragment is shown first.
     */
    private void initMediaFragment() {
        mFrontMediaFragment = new MISMediaFragment<>();
        mFrontMediaFragment.setSaveDir("设施正面照");
        mFrontMediaFragment.setItemClz(MediaAttachment.class);
        mFrontMediaFragment.setOnlyPhoto(true);
        mFrontMediaFragment.setShowTitle(false);

        mLmMediaFragment = new MISMediaFragment<>();
        mLmMediaFragment.setSaveDir("设施立面照");
        mLmMediaFragment.setItemClz(MediaAttachment.class);
        mLmMediaFragment.setOnlyPhoto(true);
        mLmMediaFragment.setShowTitle(false);

        mWorkMediaFragment = new MISMediaFragment<>();
        mWorkMediaFragment.setSaveDir("设施工作照");
        mWorkMediaFragment.setItemClz(MediaAttachment.class);
        mWorkMediaFragment.setOnlyPhoto(true);
        mWorkMediaFragment.setShowTitle(false);

        mTunnelMediaFragment = new MISMediaFragment<>();
        mTunnelMediaFragment.setSaveDir("设施工作照");
        mTunnelMediaFragment.setItemClz(MediaAttachment.class);
        mTunnelMediaFragment.setOnlyPhoto(true);
        mTunnelMediaFragment.setShowTitle(false);

        FragmentUtils.add(getSupportFragmentManager(), mFrontMediaFragment, R.id.media_container, true);
        FragmentUtils.add(getSupportFragmentManager(), mLmMediaFragment, R.id.media_container, true);
        FragmentUtils.add(getSupportFragmentManager(), mWorkMediaFragment, R.id.media_container, true);
        FragmentUtils.add(getSupportFragmentManager(), mTunnelMediaFragment, R.id.media_container, true);

        FragmentUtils.show(mFrontMediaFragment);
    }

    /**
     * Formats each axis with get6decimals and puts longitude first. For example, latitude 30.5 and
     * longitude 120.25 give get6decimals(120.25) + ", " + get6decimals(30.5).
     */
    @SuppressLint("SetTextI18n")
    private void setCurrentCoordinates(LatLng latLng) {
        String longitude = PileNoUtil.INSTANCE.get6decimals(latLng.longitude);
        String latitude = PileNoUtil.INSTANCE.get6decimals(latLng.latitude);
        mTvCenterLocation.setText(longitude + ", " + latitude);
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

    /**
     * Base-class switches: this screen shows the user's own location and uses the automatic back
     * behaviour.
     */
    @Override
    protected boolean showMyLocal() {
        return true;
    }

    @Override
    protected boolean isAutoBack() {
        return true;
    }

    /**
     * Tells the MapActivity base which view in the layout holds the map.
     */
    @Override
    protected int getMapId() {
        return R.id.mapView;
    }

    /**
     * While the adapter is in coordinate mode, every touch reopens the center marker's info
     * window, so the confirm prompt stays up while the user pans. The null check covers touches
     * that happen before initSuccess.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        super.onTouch(motionEvent);
        if (this.mInfoAdapter != null && this.mInfoAdapter.isShowCoordinate()) {
            this.mCenterMarker.showInfoWindow();
        }
    }

    /**
     * The center marker, overlays and adapter must exist before the adapter callbacks or
     * onStructListResult use them. The final query is unscoped unless a section filter was already
     * chosen.
     */
    @Override
    protected void initSuccess(Location location) {
        initCenterMarker(location);
        moveToMyLocal();
        initOverlay();

        mInfoAdapter = new StructMarkerInfoAdapter(this);
        mInfoAdapter.setCallBack(new StructMarkerInfoAdapter.CallBack() {
            @Override
            public void onOpenClick(Marker marker) {
                Object object = marker.getObject();
                if (object instanceof MISStructure) {
                    MISStructure structure = (MISStructure) object;
                    if (IntentMapUtils.isInstallByRead("com.autonavi.minimap")) {
                        IntentMapUtils.goToNaviActivity(StructMapActivity.this, "cmct", null, structure.getLat(), structure.getLng(), "0", "2");
                    } else {
                        showMessage("请安装高德地图");
                    }
                }
                marker.hideInfoWindow();
            }

            @Override
            public void onEditClick(Marker marker) {
                // Loads the marker's structure into the form. The presenter ids are set first,
                // then the setters run strictly top-down, because each one clears the levels below
                // it: setRoute wipes the section, setSection restores it and wipes the type, and
                // so on. If the route row is missing, setRoute is skipped, but the presenter keeps
                // the route id set just above.
                Object object = marker.getObject();
                if (object instanceof MISStructure) {
                    MISStructure structure = (MISStructure) object;
                    mPresenter.setCurrentStructure(structure);
                    mPresenter.setStructType(structure.getStructType());
                    SectionPo sectionPo = CommonDBHelper.get().querySection(structure.getSectionId());
                    if (sectionPo != null) {
                        mPresenter.setSectionId(sectionPo.getId());
                        mPresenter.setRouteId(sectionPo.getRouteId());

                        RoutePo route = CommonDBHelper.get().queryRoute(sectionPo.getRouteId());
                        if (route != null) {
                            setRoute(route);
                        }
                        setSection(sectionPo);
                    }
                    setStructType(structure.getStructType());
                    setStructName(structure);
                    // Editing from the map always ends read-only mode, even if the last structure
                    // picked from the list was read-only.
                    changeReadOnly(false);
                    expand();
                }
            }

            @Override
            public void onRemoveClick(Marker marker) {
                Object object = marker.getObject();
                if (object instanceof MISStructure) {
                    MISStructure structure = (MISStructure) object;
                    // Deletion reaches the presenter only after a confirmed answer. The marker is
                    // not removed here; onDeleteResult does that.
                    MISEnsureDialog dialog = new MISEnsureDialog("确认删除", "是否确认删除该设施的坐标信息？", confirmed -> {
                        if (confirmed) {
                            mPresenter.deleteStructCoordinate(structure);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), null);
                }
                marker.hideInfoWindow();
            }

            @Override
            public void onConfirmClick(Marker marker) {
                // Leaves coordinate mode and copies the marker's position, formatted by
                // get6decimals, into mTvLat and mTvLng, which are what a save reads. It then
                // reopens the sheet and shows the filter bar that tv_change_position hid.
                mInfoAdapter.setShowCoordinate(false);
                String lng = PileNoUtil.INSTANCE.get6decimals(marker.getPosition().longitude);
                String lat = PileNoUtil.INSTANCE.get6decimals(marker.getPosition().latitude);
                mTvLat.setText(lat);
                mTvLng.setText(lng);
                expand();
                marker.hideInfoWindow();
                mLLStructFilter.setVisibility(View.VISIBLE);
            }
        });
        aMap.setInfoWindowAdapter(mInfoAdapter);

        // Loads markers only for the chosen filter section, or for all sections when none is
        // chosen.
        mPresenter.queryAllStructures(curSectionPo != null ? curSectionPo.getId() : null);
    }

    /**
     * Hides the gather button immediately instead of waiting for onSlide, then opens the sheet
     * fully.
     */
    private void expand() {
        mBtnStructGather.setVisibility(View.GONE);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void collapsed() {
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onClick(View v) {
        // Any click that ClickFilter rejects is dropped before any button is handled.
        if (!ClickFilter.checkEnable(v)) return;

        int id = v.getId();

        if (id == R.id.btn_location_mine) {
            moveToMyLocal();
        } else if (id == R.id.btn_back) {
            killMyself();
        } else if (id == R.id.btn_list) {
            // The chosen structure comes back through onActivityResult, under REQUEST_CODE.
            Intent intent = new Intent(this, FacilityListActivity.class);
            startActivityForResult(intent, REQUEST_CODE);

        } else if (id == R.id.btn_struct_gather) {
            expand();

        } else if (id == R.id.siv_section) {
            // In read-only mode the four pickers, the coordinate change and save all return early.
            if (mIsReadonly) return;
            mPresenter.querySection();

        } else if (id == R.id.siv_route) {
            if (mIsReadonly) return;
            mPresenter.queryRouteAll();

        } else if (id == R.id.siv_structure_type) {
            if (mIsReadonly) return;
            mPresenter.queryStructType();

        } else if (id == R.id.siv_structure_name) {
            if (mIsReadonly) return;
            mPresenter.queryStructName();

        } else if (id == R.id.tv_change_position) {
            // Enters coordinate mode: hides the filter bar, switches the adapter to the confirm
            // prompt, opens it on the center marker and collapses the sheet so the map can be
            // panned. onConfirmClick reverses each step. This relies on initSuccess having already
            // created the adapter and the marker.
            if (mIsReadonly) return;
            mLLStructFilter.setVisibility(View.GONE);
            mInfoAdapter.setShowCoordinate(true);
            mCenterMarker.showInfoWindow();
            collapsed();

        } else if (id == R.id.btn_save) {
            if (mIsReadonly) return;
            mPresenter.save();

        } else if (id == R.id.btn_cancel) {
            // Leaves coordinate mode if the adapter exists, then collapses the sheet. When
            // read-only, it also ends read-only and resets the whole form through setRoute(null),
            // which cascades down to initStructInfo(null).
            if (mInfoAdapter != null) {
                mInfoAdapter.setShowCoordinate(false);
                mCenterMarker.hideInfoWindow();
            }
            collapsed();
            if (mIsReadonly) {
                changeReadOnly(false);
                setRoute(null);
            }

        } else if (id == R.id.ll_expand_basic_info) {
            // Toggles the detail container and turns the arrow half a turn each time, so the
            // arrow's direction tracks the container. initStructInfo keeps this pairing when it
            // forces the container open.
            if (mContainer.getVisibility() == View.VISIBLE) {
                mContainer.setVisibility(View.GONE);
            } else {
                mContainer.setVisibility(View.VISIBLE);
            }
            mIvArrow.animate().rotationBy(180f);

        } else if (id == R.id.ll_select_sec) {
            // Opens the top-bar section filter, which is separate from the form's section picker.
            mPresenter.querySectionList();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box shows a toast with its new state. overlayShowOrHide then reapplies all seven
        // boxes, not only the one that changed.
        int id = buttonView.getId();
        if (id == R.id.check_box_bridge) {
            showMessage(isChecked ? "已显示桥梁" : "已隐藏桥梁");

        } else if (id == R.id.check_box_tunnel) {
            showMessage(isChecked ? "已显示隧道" : "已隐藏隧道");

        } else if (id == R.id.check_box_culvert) {
            showMessage(isChecked ? "已显示涵洞" : "已隐藏涵洞");
        } else if (id == R.id.check_box_side) {
            showMessage(isChecked ? "已显示边坡" : "已隐藏边坡");

        } else if (id == R.id.check_box_toll_station) {
            showMessage(isChecked ? "已显示收费站" : "已隐藏收费站");

        } else if (id == R.id.check_box_green) {
            showMessage(isChecked ? "已显示绿化环保" : "已隐藏绿化环保");

        } else if (id == R.id.check_box_traffic) {
            showMessage(isChecked ? "已显示交安设施" : "已隐藏交安设施");
        } else {
            showMessage("功能开发中...");
        }
        overlayShowOrHide();
    }

    @Override
    public void markerClick(Marker marker) {

    }

    /**
     * Replaces each overlay's points with the presenter's lists, then reapplies the check boxes so
     * unchecked kinds stay hidden after a reload. The overlays must already exist from
     * initSuccess.
     */
    @Override
    public void onStructListResult() {
        if (mPresenter == null) {
            return;
        }
        mBridgeOverlay.setPointList(mPresenter.getBridgeList());
        mTunnelOverlay.setPointList(mPresenter.getTunnelList());
        mCulvertOverlay.setPointList(mPresenter.getCulvertList());
        mTollStationOverlay.setPointList(mPresenter.getTollStationList());
        mSideOverlay.setPointList(mPresenter.getSideList());
        mGreenOverlay.setPointList(mPresenter.getGreenList());
        mTrafficOverlay.setPointList(mPresenter.getTrafficList());
        overlayShowOrHide();
    }

    /**
     * Picker callbacks ignore a choice equal to the current one. Because the setters clear every
     * level below, re-picking the same section would otherwise wipe the chosen type and name.
     */
    @Override
    public void onSectionResult(List<SectionPo> list) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路段", list, po -> {
            if (TextUtils.equals(mPresenter.getSectionId(), po.getId())) {
                return;
            }
            setSection(po);
        });
    }

    @Override
    public void onStructTypeResult(List<SpinnerItem> list) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择设施类型", list, item -> {
            Byte structType = mPresenter.getStructType();
            // Item values are parsed with Byte.valueOf, so each must be a decimal string within
            // byte range.
            if (structType != null && structType.equals(Byte.valueOf(item.getValue()))) {
                return;
            }
            setStructType(Byte.valueOf(item.getValue()));
        });
    }

    @Override
    public void onStructNameResult(List<MISStructure> list) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择设施名称", list, po -> {
            MISStructure currentStructure = mPresenter.getCurrentStructure();
            if (currentStructure != null && TextUtils.equals(currentStructure.getId(), po.getId())) {
                return;
            }
            // Picking a name loads that structure's details and photos into the form, then ends
            // read-only mode.
            setStructName(po);
            changeReadOnly(false);
        });
    }

    /**
     * Returns null until a structure has been shown in the detail form.
     */
    @Override
    public MISStructure getStructDetail() {
        if (mInfoFragment != null) {
            return mInfoFragment.getStructDetail();
        }
        return null;
    }

    /**
     * Returns whatever mTvLat shows: empty after a reset, the stored value after a load, or the
     * confirmed map coordinate.
     */
    @Override
    public String getLat() {
        return mTvLat.getText().toString();
    }

    @Override
    public String getLng() {
        return mTvLng.getText().toString();
    }

    /**
     * Tags each photo with its attachment type and returns a single list. Bridges merge front,
     * facade and work photos in that order; for example, 2 front, 1 facade and 0 work photos give
     * a list of 3. Tunnels return the tunnel photos, and every other kind returns null. The
     * presenter's type must already be set.
     */
    @Override
    public List<MediaAttachment> getMediaAttachments() {
        if (mPresenter.getStructType().equals(CProfession.BRIDGE)) {
            List<MediaAttachment> frontMediaArrayList = mFrontMediaFragment.getMediaFiles();
            for (MediaAttachment media : frontMediaArrayList) {
                media.setType(C_AttachmentType.MEDIA_FRONT_PHOTO);
            }
            ArrayList<MediaAttachment> allMedias = new ArrayList<>(frontMediaArrayList);
            List<MediaAttachment> lmMediaArrayList = mLmMediaFragment.getMediaFiles();
            for (MediaAttachment media : lmMediaArrayList) {
                media.setType(C_AttachmentType.MEDIA_FACADE_PHOTO);
            }
            allMedias.addAll(lmMediaArrayList);
            List<MediaAttachment> workMediaArrayList = mWorkMediaFragment.getMediaFiles();
            for (MediaAttachment media : workMediaArrayList) {
                media.setType(C_AttachmentType.MEDIA_WORK_PHOTO);
            }
            allMedias.addAll(workMediaArrayList);
            return allMedias;
        }else if (mPresenter.getStructType().equals(CProfession.TUNNEL)){
            List<MediaAttachment> mediaAttachments = mTunnelMediaFragment.getMediaFiles();
            for (MediaAttachment attachment : mediaAttachments) {
                attachment.setType(C_AttachmentType.TUNNEL);
            }
            return mediaAttachments;
        }
        return null;
    }

    /**
     * Removes and then re-adds the structure, so a structure saved again replaces its old marker
     * instead of adding a second one. A null type returns before the form reset; otherwise the
     * form is cleared, the sheet collapses and read-only mode ends.
     */
    @Override
    public void onStructSaved(MISStructure structure) {
        Byte type = structure.getStructType();
        if (type == null) {
            return;
        }
        if (type.equals(CProfession.BRIDGE)) {
            mBridgeOverlay.removeStruct(structure);
            mBridgeOverlay.addPoint(structure);
        } else if (type.equals(CProfession.TUNNEL)) {
            mTunnelOverlay.removeStruct(structure);
            mTunnelOverlay.addPoint(structure);
        } else if (type.equals(CProfession.CULVERT)) {
            mCulvertOverlay.removeStruct(structure);
            mCulvertOverlay.addPoint(structure);
        } else if (type.equals(CProfession.TOLL_STATION)) {
            mTollStationOverlay.removeStruct(structure);
            mTollStationOverlay.addPoint(structure);
        } else if (type.equals(CProfession.SUBGRADE)) {
            mSideOverlay.removeStruct(structure);
            mSideOverlay.addPoint(structure);
        } else if (type.equals(CProfession.SAFETY)) {
            mTrafficOverlay.removeStruct(structure);
            mTrafficOverlay.addPoint(structure);
        } else if (type.equals(CProfession.GREENING)) {
            mGreenOverlay.removeStruct(structure);
            mGreenOverlay.addPoint(structure);
        }
        setRoute(null);
        collapsed();
        changeReadOnly(false);
    }

    @Override
    public void onDeleteResult(MISStructure structure) {
        // Unboxes the type to a byte and removes the marker from the matching overlay. Kinds that
        // match no overlay only get the success toast.
        byte type = structure.getStructType();
        if (type == CProfession.BRIDGE) {
            mBridgeOverlay.removeStruct(structure);
        } else if (type == CProfession.TUNNEL) {
            mTunnelOverlay.removeStruct(structure);
        } else if (type == CProfession.CULVERT) {
            mCulvertOverlay.removeStruct(structure);
        } else if (type == CProfession.TOLL_STATION) {
            mTollStationOverlay.removeStruct(structure);
        } else if (type == CProfession.SUBGRADE) {
            mSideOverlay.removeStruct(structure);
        } else if (type == CProfession.SAFETY) {
            mTrafficOverlay.removeStruct(structure);
        } else if (type == CProfession.GREENING) {
            mGreenOverlay.removeStruct(structure);
        }
        showMessage("删除成功");
    }

    /**
     * Two-step filter: pick a route, then one of its sections. curSectionPo is reset before either
     * choice, so a null route or a null section clears the filter and the query covers all
     * sections. Inside the inner lambda the parameter shadows the field, which is why the field is
     * written as this.curSectionPo.
     */
    @Override
    public void onSectionResultList(List<RoutePo> list) {
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路路线", true, list, po -> {
            curSectionPo = null;
            if (po != null) {
                List<SectionPo> queryList = CommonDBHelper.get().querySectionByRoute(po.getId());
                DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路段", true, queryList, curSectionPo -> {
                    if (curSectionPo != null) {
                        this.curSectionPo = curSectionPo;
                        mTvSectionName.setText(curSectionPo.getName());
                    } else {
                        mTvSectionName.setText("");
                        mTvSectionName.setHint("请筛选路线路段信息");
                    }
                    mPresenter.queryAllStructures(this.curSectionPo != null ? this.curSectionPo.getId() : null);
                });
            } else {
                mTvSectionName.setText("");
                mTvSectionName.setHint("请筛选路线路段信息");
                mPresenter.queryAllStructures(this.curSectionPo != null ? this.curSectionPo.getId() : null);
            }
        });
    }

    @Override
    public void onRouteList(List<RoutePo> list) {
        // Re-picking the current route is ignored; a new route resets everything below it.
        DialogUtils.showListDialog(getSupportFragmentManager(), "请选择路线", list, po -> {
            if (TextUtils.equals(mPresenter.getRouteId(), po.getId())) {
                return;
            }
            setRoute(po);
        });
    }

    /**
     * First link of the cascade. It sets or clears the route in both the presenter and the picker,
     * then always clears the section, which in turn clears the type and name and empties the
     * panels. A null route stores an empty string as the id, not null.
     */
    private void setRoute(RoutePo route) {
        if (route == null) {
            mPresenter.setRouteId("");
            mSivRoute.setValue("");
        } else {
            mPresenter.setRouteId(route.getId());
            mSivRoute.setValue(route.getName());
        }
        setSection(null);
    }

    /**
     * Same pattern one level down: it stores or clears the section, stored as an empty string when
     * cleared, then clears the type.
     */
    private void setSection(SectionPo sectionPo) {
        if (sectionPo == null) {
            mPresenter.setSectionId("");
            mSivSection.setValue("");
        } else {
            mPresenter.setSectionId(sectionPo.getId());
            mSivSection.setValue(sectionPo.getName());
        }
        setStructType(null);
    }

    /**
     * Stores the type and shows CProfession.getDes for it, or clears both, then always clears the
     * name.
     */
    private void setStructType(Byte structType) {
        if (structType == null) {
            mPresenter.setStructType(null);
            mSivStructureType.setValue("");
        } else {
            mPresenter.setStructType(structType);
            mSivStructureType.setValue(CProfession.getDes(structType));
        }
        setStructName(null);
    }

    /**
     * Last link of the cascade. Both branches end in initStructInfo, so the panels always match
     * the presenter's current structure.
     */
    private void setStructName(MISStructure structure) {
        if (structure == null) {
            mPresenter.setCurrentStructure(null);
            mSivStructureName.setValue("");
        } else {
            mPresenter.setCurrentStructure(structure);
            mSivStructureName.setValue(structure.getName());
        }
        initStructInfo(structure);
    }

    /**
     * Clears the coordinate texts and all four photo fragments first, so a null structure leaves
     * an empty form. For a structure, the media area depends on its type: tunnels get one panel
     * and no radio group, bridges get the radio group reset to the front photo, and other kinds
     * hide the media area.
     */
    private void initStructInfo(MISStructure structure) {
        if (mInfoFragment != null) {
            FragmentUtils.remove(mInfoFragment);
        }

        mTvLat.setText("");
        mTvLng.setText("");

        if (mWorkMediaFragment != null) {
            mWorkMediaFragment.clearMediaData();
        }
        if (mFrontMediaFragment != null) {
            mFrontMediaFragment.clearMediaData();
        }
        if (mLmMediaFragment != null) {
            mLmMediaFragment.clearMediaData();
        }
        if (mTunnelMediaFragment != null) {
            mTunnelMediaFragment.clearMediaData();

        }

        if (structure != null) {
            mTvLat.setText(structure.getLat());
            mTvLng.setText(structure.getLng());


            if (structure.getStructType().equals(CProfession.TUNNEL)) {
                mllMediaContainer.setVisibility(View.VISIBLE);
                mTitleMedia.setText("多媒体信息");
                mRGMedia.setVisibility(View.GONE);
                FragmentUtils.showHide(mTunnelMediaFragment, mFrontMediaFragment, mLmMediaFragment, mWorkMediaFragment);
            }else if (structure.getStructType().equals(CProfession.BRIDGE)){
                mllMediaContainer.setVisibility(View.VISIBLE);
                mTitleMedia.setText("正立面照");
                mRGMedia.setVisibility(View.VISIBLE);
                mBtnRMediaFirst.setChecked(true);
                FragmentUtils.showHide(mFrontMediaFragment, mLmMediaFragment, mWorkMediaFragment, mTunnelMediaFragment);
            }else {
                mllMediaContainer.setVisibility(View.GONE);
            }


            List<MediaAttachment> frontMedias = new ArrayList<>();
            List<MediaAttachment> lmMedias = new ArrayList<>();
            List<MediaAttachment> workMedias = new ArrayList<>();
            List<MediaAttachment> tunnelMedias = new ArrayList<>();

            // Splits the stored attachments into the four fragments by type code, and codes that
            // match none are dropped. For example, a bridge with front, work and front attachments
            // gives 2 front photos, 1 work photo, and empty facade and tunnel lists.
            List<MediaAttachment> tempList = CommonDBHelper.get().queryMediaAttachments(structure.getId());
            for (MediaAttachment media : tempList) {
                if (media.getType() == C_AttachmentType.MEDIA_FRONT_PHOTO.intValue()) {
                    frontMedias.add(media);
                } else if (media.getType() == C_AttachmentType.MEDIA_FACADE_PHOTO.intValue()) {
                    lmMedias.add(media);
                } else if (media.getType() == C_AttachmentType.MEDIA_WORK_PHOTO.intValue()) {
                    workMedias.add(media);
                } else if (media.getType() == C_AttachmentType.TUNNEL.intValue()) {
                    tunnelMedias.add(media);
                }
            }
            mFrontMediaFragment.setMediaFiles(frontMedias);
            mLmMediaFragment.setMediaFiles(lmMedias);
            mWorkMediaFragment.setMediaFiles(workMedias);
            mTunnelMediaFragment.setMediaFiles(tunnelMedias);

            // A fresh info fragment is created for every structure. If the detail container was
            // hidden, it is opened and the arrow is turned to match.
            mInfoFragment = BasicInfoFragment.newInstance(structure.getId(), structure.getStructType());
            FragmentUtils.add(getSupportFragmentManager(), mInfoFragment, R.id.fl_container, false);
            if (mContainer.getVisibility() != View.VISIBLE) {
                mIvArrow.animate().rotationBy(180f);
                mContainer.setVisibility(View.VISIBLE);
            }
            // Posted so the read-only state is applied after the current work and also reaches the
            // new info fragment. It reuses mIsReadonly, so a structure picked from the list as
            // read-only stays read-only.
            mContainer.post(() -> changeReadOnly(mIsReadonly));
        }
    }


    private void overlayShowOrHide() {
        // Overlays are all created together in initSuccess.
        if (mBridgeOverlay == null) {
            return;
        }
        // Each overlay follows only its own check box, so the seven kinds are shown or hidden
        // independently.
        if (mCheckBoxBridge.isChecked()) {
            mBridgeOverlay.show();
        } else {
            mBridgeOverlay.hide();
        }

        if (mCheckBoxTunnel.isChecked()) {
            mTunnelOverlay.show();
        } else {
            mTunnelOverlay.hide();
        }

        if (mCheckBoxCulvert.isChecked()) {
            mCulvertOverlay.show();
        } else {
            mCulvertOverlay.hide();
        }

        if (mCheckBoxTollStation.isChecked()) {
            mTollStationOverlay.show();
        } else {
            mTollStationOverlay.hide();
        }

        if (mCheckBoxSide.isChecked()) {
            mSideOverlay.show();
        } else {
            mSideOverlay.hide();
        }

        if (mCheckBoxGreen.isChecked()) {
            mGreenOverlay.show();
        } else {
            mGreenOverlay.hide();
        }

        if (mCheckBoxTraffic.isChecked()) {
            mTrafficOverlay.show();
        } else {
            mTrafficOverlay.hide();
        }
    }


    @Override
    public void onBackPressed() {
        // Back first collapses an expanded sheet; only when the sheet is not expanded does the
        // activity handle back normally.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapsed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Handles only an OK result from the facility list that carries data. A missing structType
        // extra defaults to bridge, and the read-only extra defaults to false.
        if (requestCode == REQUEST_CODE && data != null && resultCode == RESULT_OK) {
            String structId = data.getStringExtra("structId");
            byte type = data.getByteExtra("structType", CProfession.BRIDGE);
            mIsReadonly = data.getBooleanExtra("isReadOnly", false);

            MISStructure structure = mPresenter.queryStructById(structId, type);
            if (structure == null) {
                showMessage("没有找到设施");
                return;
            }
            // With no stored coordinates the map goes to the user's location; otherwise the stored
            // strings are parsed as doubles and the map moves there.
            if (TextUtils.isEmpty(structure.getLat()) || TextUtils.isEmpty(structure.getLng())) {
                moveToMyLocal();
            } else {
                setMapDoNotMove(-1);
                moveToPoint(new LatLng(Double.parseDouble(structure.getLat()), Double.parseDouble(structure.getLng())));
            }

            // Same top-down cascade as onEditClick. Read-only mode is left as the extra set it,
            // and initStructInfo's posted call applies it.
            mPresenter.setCurrentStructure(structure);
            mPresenter.setStructType(structure.getStructType());
            SectionPo sectionPo = CommonDBHelper.get().querySection(structure.getSectionId());
            if (sectionPo != null) {
                mPresenter.setSectionId(sectionPo.getId());
                mPresenter.setRouteId(sectionPo.getRouteId());

                RoutePo route = CommonDBHelper.get().queryRoute(sectionPo.getRouteId());
                if (route != null) {
                    setRoute(route);
                }
                setSection(sectionPo);
            }
            setStructType(structure.getStructType());
            setStructName(structure);
            expand();
        }
        // The superclass is called for every request code, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The single place that pushes the read-only flag to the save button, the info fragment and
     * the four photo fragments. A missing info fragment is skipped; initStructInfo's posted call
     * covers one created later.
     */
    private void changeReadOnly(boolean isReadonly) {
        mIsReadonly = isReadonly;

        mBtnSave.setVisibility(mIsReadonly ? View.GONE : View.VISIBLE);

        if (mInfoFragment != null) {
            mInfoFragment.setStructReadOnly(mIsReadonly);
        }

        if (mFrontMediaFragment != null) {
            mFrontMediaFragment.setCanEdit(!mIsReadonly);
        }

        if (mLmMediaFragment != null) {
            mLmMediaFragment.setCanEdit(!mIsReadonly);
        }

        if (mWorkMediaFragment != null) {
            mWorkMediaFragment.setCanEdit(!mIsReadonly);
        }

        if (mTunnelMediaFragment != null) {
            mTunnelMediaFragment.setCanEdit(!mIsReadonly);
        }
    }


    /**
     * EventBus handler for the tag shown. It resets the form and reloads the markers under the
     * current section filter.
     */
    @Subscriber(tag = "struct_map_refresh")
    public void onDataSynced(String data) {
        setRoute(null);
        mPresenter.queryAllStructures(curSectionPo != null ? curSectionPo.getId() : null);
    }
}
