/*
 * Edits one slope's basic record and shares the saved result with other screens through a
 * SlopeViewModel owned by the grandparent fragment. initData fills the dictionary lists and the
 * cascading route/section and province/city/area lists, then observes the view model's selected
 * slope: a selected slope is loaded through the presenter, and no slope clears the form.
 * showSlopeData turns stored ids into display names, and onBtnSaveClicked does the reverse by
 * matching each field's text against the same tables, validating it, and writing through the
 * presenter's saveSlope. Map picks go out through the parent BasicDataMainFragment and come back
 * as EventBus events, with locationTarget recording which fields the point fills. slopeBase,
 * slopeFlag and pickedIds carry the form's state between these steps.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.bean.LocationLatLng;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.editspinner.EditSpinner;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.SlopeViewModel;
import com.calmemex.module_slope.app.constans.MeanValueConsts;
import com.calmemex.module_slope.app.constans.SysCodeConsts;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.AreaPo;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.utils.ObjectFormatUtil;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.app.vo.MapLoctation;
import com.calmemex.module_slope.di.component.DaggerBasisInfoComponent;
import com.calmemex.module_slope.mvp.contract.BasisInfoContract;
import com.calmemex.module_slope.mvp.presenter.BasisInfoPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.Subscriber;

/**
 * Basic information of the selected slope: where it is, what it is, its surroundings and who is
 * responsible for it. Dictionary fields list the dictionary names and store the entry ids; the
 * start, end and centre points can be picked on the map. "新增边坡" empties the form for a slope of
 * the current task that the server does not know yet.
 */
public class BasisInfoFragment extends BaseFragment<BasisInfoPresenter> implements BasisInfoContract.View {

    /** Which point the next map pick fills. */
    private static final int LOCATION_START = 0;
    private static final int LOCATION_END = 1;
    private static final int LOCATION_CENTER = 2;

    @BindView(R2.id.btn_slope_add)
    Button btnSlopeAdd;
    /**
     * The EditSpinner fields hold display names only. At save time ids are recovered from the text
     * by paramId, areaCode and the route and section loops, so a typed name that matches no entry
     * is saved as null.
     */
    @BindView(R2.id.slope_project_name)
    EditSpinner tvSlopeProjectName;
    @BindView(R2.id.slope_detection_type)
    EditSpinner tvSlopeDetectionType;
    @BindView(R2.id.slope_line)
    EditSpinner tvSlopeLine;
    @BindView(R2.id.slope_section)
    EditSpinner tvSlopeSection;
    @BindView(R2.id.slope_classification)
    EditSpinner tvSlopeClassification;
    @BindView(R2.id.area_province)
    EditSpinner areaProvince;
    @BindView(R2.id.area_city)
    EditSpinner areaCity;
    @BindView(R2.id.area_area)
    EditSpinner areaArea;
    @BindView(R2.id.slope_peg_start)
    EditText etSlopePegStart;
    @BindView(R2.id.slope_peg_end)
    EditText etSlopePegEnd;
    @BindView(R2.id.slope_position)
    EditSpinner tvSlopePosition;
    @BindView(R2.id.slope_material)
    EditSpinner tvSlopeMaterial;
    @BindView(R2.id.slope_level)
    EditSpinner tvSlopeLevel;
    @BindView(R2.id.slope_type)
    EditSpinner tvSlopeType;
    @BindView(R2.id.main_line_sn)
    EditSpinner mainLineSn;
    @BindView(R2.id.slope_name)
    EditSpinner etSlopeName;
    @BindView(R2.id.slope_code)
    EditSpinner etSlopeCode;
    @BindView(R2.id.slope_length)
    EditSpinner etSlopeLength;
    @BindView(R2.id.slope_height)
    EditSpinner etSlopeHeight;
    @BindView(R2.id.slope_ratio)
    EditSpinner slopeRatio;
    @BindView(R2.id.slope_ratio_other)
    EditSpinner slopeRatioOther;
    @BindView(R2.id.slope_angle)
    EditSpinner etSlopeAngle;
    @BindView(R2.id.slope_is_high)
    EditSpinner etSlopeHighIs;
    @BindView(R2.id.high_slope_container)
    LinearLayout llSlopeHighContainer;
    @BindView(R2.id.slope_location_start)
    TextView etSlopeLocationStart;
    @BindView(R2.id.slope_location_longitude_start)
    EditSpinner etSlopeLocationLongitudeStart;
    @BindView(R2.id.slope_location_latitude_start)
    EditSpinner etSlopeLocationLatitudeStart;
    @BindView(R2.id.slope_location_end)
    TextView etSlopeLocationEnd;
    @BindView(R2.id.slope_location_longitude_end)
    EditSpinner etSlopeLocationLongitudeEnd;
    @BindView(R2.id.slope_location_latitude_end)
    EditSpinner etSlopeLocationLatitudeEnd;
    @BindView(R2.id.et_rebuild_date)
    EditSpinner etRebuildDate;
    @BindView(R2.id.et_lane_num)
    EditSpinner etLaneNum;
    @BindView(R2.id.et_roadbed_width)
    EditSpinner etRoadBedWidth;
    @BindView(R2.id.et_pavement_width)
    EditSpinner etPavementWidth;
    @BindView(R2.id.et_surface_layer)
    EditSpinner etSurfaceLayer;
    @BindView(R2.id.et_surface_drainage)
    MISTextView etSurfaceDrainage;
    @BindView(R2.id.iv_surface_drainage_arrow)
    ImageView ivSurfaceDrainageArrow;
    @BindView(R2.id.et_underground_drainage)
    MISTextView etUndergroundDrainage;
    @BindView(R2.id.iv_underground_drainage_arrow)
    ImageView ivUndergroundDrainageArrow;
    @BindView(R2.id.et_slope_protection)
    MISTextView etSlopeProtection;
    @BindView(R2.id.iv_slope_protection_arrow)
    ImageView ivSlopeProtectionArrow;
    @BindView(R2.id.et_along_river_protection)
    MISTextView etAlongRiverProtection;
    @BindView(R2.id.iv_along_river_protection_arrow)
    ImageView ivAlongRiverProtectionArrow;
    @BindView(R2.id.et_supporting_facilities)
    MISTextView etSupportingFacilities;
    @BindView(R2.id.iv_supporting_facilities_arrow)
    ImageView ivSupportingFacilitiesArrow;
    @BindView(R2.id.et_anti_seismic_level)
    EditSpinner etAntiSeismicLevel;
    @BindView(R2.id.et_flood_control_level)
    EditSpinner etFloodControlLevel;
    @BindView(R2.id.slope_location_name)
    TextView etSlopeLocationName;
    @BindView(R2.id.slope_loctation)
    EditSpinner etSlopeLoctation;
    @BindView(R2.id.slope_loctation_longitude)
    EditSpinner etSlopeLoctationLongitude;
    @BindView(R2.id.slope_loctation_latitude)
    EditSpinner etSlopeLoctationLatitude;
    @BindView(R2.id.et_build_date)
    EditSpinner etBuildDate;
    @BindView(R2.id.et_build_depart)
    EditSpinner etBuildDepart;
    @BindView(R2.id.et_design_depart)
    EditSpinner etDesignDepart;
    @BindView(R2.id.et_construction_depart)
    EditSpinner etConstructionDepart;
    @BindView(R2.id.et_supervisor_depart)
    EditSpinner etSupervisorDepart;
    @BindView(R2.id.et_maintenance_depart)
    EditSpinner etMaintenanceDepart;
    @BindView(R2.id.et_director_depart)
    EditSpinner etDirectorDepart;
    @BindView(R2.id.et_remark)
    EditSpinner etRemark;

    /** The slope shown; null while a new slope is entered or none is chosen. */
    private SlopeBase slopeBase;
    /** MeanValueConsts.SLOPE_ADD while a new slope is entered, otherwise SLOPE_EDIT. */
    private int slopeFlag = MeanValueConsts.SLOPE_EDIT;
    /**
     * Set by pickLocation just before the map opens and read when the SLOPE_BASIC event arrives.
     * It is not reset afterwards, so an event that no pick preceded fills the last chosen target,
     * or the centre point if nothing was chosen.
     */
    private int locationTarget = LOCATION_CENTER;
    /** Ids picked in the list fields (drainage, protection, facilities), by field. */
    private final Map<TextView, String> pickedIds = new HashMap<>();

    public static BasisInfoFragment newInstance() {
        return new BasisInfoFragment();
    }

    /**
     * Builds this screen's Dagger component with this fragment as the contract view and injects
     * mPresenter, which the view-model observer, save and the other handlers call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBasisInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_basis_info, container, false);
    }

    /**
     * Fills every choice list first and only then subscribes to the selected slope. The dictionary
     * fields take their entries from SlopeDBHelper by parameter code, while the five multi-value
     * fields open a list dialog under the given title.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bindDict(tvSlopeClassification, SysCodeConsts.CODE_CLASSIFICATION);
        bindDict(tvSlopePosition, SysCodeConsts.SLOPE_SIDE);
        bindDict(tvSlopeMaterial, SysCodeConsts.CODE_MATERIAL);
        bindDict(tvSlopeLevel, SysCodeConsts.CODE_LEVEL);
        bindDict(tvSlopeType, SysCodeConsts.CODE_TYPE);
        bindDict(slopeRatio, SysCodeConsts.SLOPE_RATIO);
        bindDict(etSurfaceLayer, SysCodeConsts.SURFACE_LAYER);
        bindDict(etAntiSeismicLevel, SysCodeConsts.ANTI_SEISMIC_LEVEL);
        bindDict(etFloodControlLevel, SysCodeConsts.FLOOD_CONTROL_LEVEL);
        bindPick(etSurfaceDrainage, ivSurfaceDrainageArrow, SysCodeConsts.SURFACE_DRAINAGE, "地表排水");
        bindPick(etUndergroundDrainage, ivUndergroundDrainageArrow, SysCodeConsts.UNDERGROUND_DRAINAGE, "地下排水");
        bindPick(etSlopeProtection, ivSlopeProtectionArrow, SysCodeConsts.SLOPE_PROTECTION, "边坡防护");
        bindPick(etAlongRiverProtection, ivAlongRiverProtectionArrow, SysCodeConsts.ALONG_RIVER_PROTECTION, "沿河防护");
        bindPick(etSupportingFacilities, ivSupportingFacilitiesArrow, SysCodeConsts.SUPPORTING_FACILITIES, "支护设施");

        // The listener captures routes, and names keeps their order, so the clicked position
        // indexes the same route. Choosing a line reloads the section choices but leaves the
        // section text as it was.
        List<RoutePo> routes = CommonDBHelper.get().queryAllRoute();
        tvSlopeLine.setItems(names(routes));
        tvSlopeLine.setOnItemClickListener((parent, view, position, id) ->
                tvSlopeSection.setItems(names(CommonDBHelper.get().querySectionByRoute(routes.get(position).getId()))));
        areaProvince.setItems(names(SlopeDBHelper.getInstance().getAreaPoByParentId("")));
        // Choosing a province reloads the cities under its code and empties city and area, so a
        // city from another province cannot stay on screen. The province is found again by name
        // through areaCode, not by position.
        areaProvince.setOnItemClickListener((parent, view, position, id) -> {
            areaCity.setItems(names(SlopeDBHelper.getInstance().getAreaPoByParentId(areaCode("", areaProvince))));
            areaCity.setText("");
            areaArea.setText("");
        });
        // The city's code is resolved through the chain: the province text is matched among the
        // top-level areas, then the city text among that province's children. The area choices
        // become the city's children, and the area text is emptied.
        areaCity.setOnItemClickListener((parent, view, position, id) -> {
            areaArea.setItems(names(SlopeDBHelper.getInstance().getAreaPoByParentId(areaCode(areaCode("", areaProvince), areaCity))));
            areaArea.setText("");
        });

        // The view model is looked up on the grandparent, the same owner getViewModel uses, so
        // every screen under that fragment shares it. Each new selection puts the form back in
        // edit mode, which drops a pending add.
        ViewModelProviders.of(getParentFragment().getParentFragment()).get(SlopeViewModel.class)
                .getCheckSlope().observe(this, slope -> {
                    slopeFlag = MeanValueConsts.SLOPE_EDIT;
                    if (slope != null) {
                        // slopeBase keeps the previous slope until showSlopeData receives one with
                        // an id. The presenter fetches the slope by its id.
                        mPresenter.loadSlopeData(slope.getSlopeId());
                    } else {
                        // showSlopeData never clears slopeBase, so without this line the old slope
                        // would stay as the one that save writes into.
                        slopeBase = null;
                        showSlopeData(new SlopeBase());
                    }
                });
    }

    /**
     * Requires this fragment to sit two levels below another fragment. ViewModelProviders returns
     * the instance that owner already holds, so the task and slope read here are the ones the
     * observer in initData follows.
     */
    private SlopeViewModel getViewModel() {
        return ViewModelProviders.of(getParentFragment().getParentFragment()).get(SlopeViewModel.class);
    }

    @Override
    public void showSlopeData(SlopeBase slope) {
        // Only a slope with an id is adopted as slopeBase, so a blank form without an id does not
        // become the slope that edit-mode save writes into.
        if (slope.getSlopeId() != null) {
            this.slopeBase = slope;
        }
        // The project name and detection type come from the selected task, not from the slope, and
        // stay blank while no task is chosen.
        CheckTaskPo task = getViewModel().getCheckTask().getValue();
        tvSlopeProjectName.setText(task == null ? "" : task.getChkName());
        tvSlopeDetectionType.setText(task == null ? "" : ObjectFormatUtil.fromatProjectType(task.getChkType()));
        // Stored ids are turned into names by database lookup; a null id, or an id with no row,
        // shows an empty field.
        RoutePo route = slope.getLineId() == null ? null : CommonDBHelper.get().queryRoute(slope.getLineId());
        tvSlopeLine.setText(route == null ? "" : route.getName());
        SectionPo section = slope.getSectionId() == null ? null : CommonDBHelper.get().querySection(slope.getSectionId());
        tvSlopeSection.setText(section == null ? "" : section.getName());
        // The section choices follow the shown slope's route; otherwise the line listener would
        // set them only on a click.
        if (route != null) {
            tvSlopeSection.setItems(names(CommonDBHelper.get().querySectionByRoute(route.getId())));
        }
        showArea(slope.getAreaCode());
        tvSlopeClassification.setText(paramName(slope.getClassification()));
        etSlopePegStart.setText(slope.getStakeStartT());
        etSlopePegEnd.setText(slope.getStakeEndT());
        tvSlopePosition.setText(paramName(slope.getSide()));
        tvSlopeMaterial.setText(paramName(slope.getSlopeMaterial()));
        tvSlopeLevel.setText(paramName(slope.getSlopeStep()));
        tvSlopeType.setText(paramName(slope.getSlopeType()));
        mainLineSn.setText(slope.getMainLineSn());
        etSlopeName.setText(slope.getName());
        // The typed code is shown whenever it is non-empty, and the generated one otherwise. Save
        // writes whatever this field shows back as the typed code.
        etSlopeCode.setText(StringUtils.isNotEmpty(slope.getSlopeCodeMan()) ? slope.getSlopeCodeMan() : slope.getSlopeCodeGen());
        etSlopeLength.setText(text(slope.getSlopeLength()));
        etSlopeHeight.setText(text(slope.getSlopeHeight()));
        etSlopeAngle.setText(text(slope.getSlopeAngle()));
        // A ratio that is no dictionary entry was typed under "其他".
        SysParam ratio = slope.getSlopeRatio() == null ? null : SlopeDBHelper.getInstance().getSysParamByParamId(slope.getSlopeRatio());
        // A stored id found in the dictionary shows its name and empties the other field. An empty
        // value leaves both fields blank. A stored value that is no entry id shows the other
        // label, with the value itself in slopeRatioOther.
        if (ratio != null || StringUtils.isEmpty(slope.getSlopeRatio())) {
            slopeRatio.setText(ratio == null ? "" : ratio.getParamName());
            slopeRatioOther.setText("");
        } else {
            slopeRatio.setText(MeanValueConsts.BASIC_RATIO_OTHER_1);
            slopeRatioOther.setText(slope.getSlopeRatio());
        }
        etSlopeLocationLongitudeStart.setText(slope.getStartLongitude());
        etSlopeLocationLatitudeStart.setText(slope.getStartLatitude());
        etSlopeLocationLongitudeEnd.setText(slope.getEndLongitude());
        etSlopeLocationLatitudeEnd.setText(slope.getEndLatitude());
        etSlopeLoctationLongitude.setText(text(slope.getLongitude()));
        etSlopeLoctationLatitude.setText(text(slope.getLatitude()));
        etSlopeLoctation.setText(slope.getAreaName());
        etRebuildDate.setText(slope.getRebuildDate());
        etLaneNum.setText(slope.getLanes());
        etRoadBedWidth.setText(slope.getSlopeWidth());
        etPavementWidth.setText(slope.getPavementWidth());
        etSurfaceLayer.setText(paramName(slope.getSurfaceLayerType()));
        // showPicked also records each field's stored ids in pickedIds, so saving without touching
        // these fields writes the same ids back.
        showPicked(etSurfaceDrainage, slope.getSurfaceDrainage());
        showPicked(etUndergroundDrainage, slope.getUndergroundDrainage());
        showPicked(etSlopeProtection, slope.getSlopeProtection());
        showPicked(etAlongRiverProtection, slope.getAlongRiverProtection());
        showPicked(etSupportingFacilities, slope.getSupportingFacilities());
        etAntiSeismicLevel.setText(paramName(slope.getAntiSeismicLevel()));
        etFloodControlLevel.setText(paramName(slope.getFloodControlLevel()));
        // Formatted with the same yyyy-MM-dd pattern that save parses, so an unchanged date
        // round-trips.
        etBuildDate.setText(SlopeUtils.date2Str(slope.getBuildDate(), "yyyy-MM-dd"));
        etBuildDepart.setText(slope.getOwner());
        etDesignDepart.setText(slope.getDeviser());
        etConstructionDepart.setText(slope.getContractor());
        etSupervisorDepart.setText(slope.getSupervisor());
        etMaintenanceDepart.setText(slope.getConservator());
        etDirectorDepart.setText(slope.getDirector());
        etRemark.setText(slope.getRemark());
    }

    @OnClick(R2.id.btn_slope_add)
    public void onBtnSlopeAddClicked() {
        // Saving a new slope reads its standard from task.getChkStd(), so this check keeps add
        // mode from starting while no task is chosen.
        if (getViewModel().getCheckTask().getValue() == null) {
            ToastUtils.showShort("请先选择检测任务");
            return;
        }
        // Add mode with no slopeBase makes the next save build a fresh SlopeBase instead of
        // writing into the shown one. pickedIds is emptied before the blank slope is shown, and
        // showing it then stores that slope's values for the five list fields.
        slopeFlag = MeanValueConsts.SLOPE_ADD;
        slopeBase = null;
        pickedIds.clear();
        showSlopeData(new SlopeBase());
        ToastUtils.showShort("请填写新边坡的信息后保存");
    }

    @OnClick(R2.id.slope_location_start)
    public void onSlopeStartLocation() {
        pickLocation(LOCATION_START);
    }

    @OnClick(R2.id.slope_location_end)
    public void onSlopeEndLocation() {
        pickLocation(LOCATION_END);
    }

    @OnClick(R2.id.slope_location_name)
    public void onSlopeLocation() {
        pickLocation(LOCATION_CENTER);
    }

    /**
     * The target must be stored before the map opens, because the point comes back later as an
     * event that carries no target. The parent must be a BasicDataMainFragment or the cast throws.
     */
    private void pickLocation(int target) {
        locationTarget = target;
        ((BasicDataMainFragment) getParentFragment()).selectCheckLocation();
    }

    /**
     * The map's answer: its "edit" button gives the point, which the parent hands back as
     * SLOPE_BASIC; its "back" button returns to this form unchanged.
     */
    @Subscriber(tag = "location_info")
    public void onLocationPicked(LocationLatLng latLng) {
        // Tagged events reach every subscriber, so an event is ignored when it carries nothing or
        // when this fragment is not under a BasicDataMainFragment.
        if (latLng == null || !(getParentFragment() instanceof BasicDataMainFragment)) {
            return;
        }
        // With EDIT_REQUEST_CODE, the picked strings are parsed to doubles, which throws
        // NumberFormatException on non-numeric text, and passed to the parent. BACK_REQUEST_CODE
        // returns to this form. Any other code is ignored.
        if (latLng.getRequestCode() == LocationLatLng.EDIT_REQUEST_CODE) {
            ((BasicDataMainFragment) getParentFragment()).setSlopePosition(Double.parseDouble(latLng.getLng()),
                    Double.parseDouble(latLng.getLat()), null);
        } else if (latLng.getRequestCode() == LocationLatLng.BACK_REQUEST_CODE) {
            // Hiding all of the parent's children first and then showing this fragment leaves only
            // this form visible; in the other order this form would be hidden again.
            FragmentUtils.hide(getParentFragment().getChildFragmentManager());
            FragmentUtils.show(this);
        }
    }

    @Subscriber(tag = "SLOPE_BASIC")
    public void onSlopePosition(MapLoctation loctation) {
        // Both coordinates are formatted by Util.get6decimals before display. For the centre
        // point, save later parses this text back into numbers.
        String lng = Util.get6decimals(loctation.getLongitude());
        String lat = Util.get6decimals(loctation.getLatitude());
        if (locationTarget == LOCATION_START) {
            etSlopeLocationLongitudeStart.setText(lng);
            etSlopeLocationLatitudeStart.setText(lat);
        } else if (locationTarget == LOCATION_END) {
            etSlopeLocationLongitudeEnd.setText(lng);
            etSlopeLocationLatitudeEnd.setText(lat);
        } else {
            // LOCATION_CENTER, and any value other than start or end, fills the centre point. Only
            // this target also takes the address, and an empty address leaves whatever the field
            // already held.
            etSlopeLoctationLongitude.setText(lng);
            etSlopeLoctationLatitude.setText(lat);
            if (StringUtils.isNotEmpty(loctation.getAddr())) {
                etSlopeLoctation.setText(loctation.getAddr());
            }
        }
    }

    /**
     * The checks run in a fixed order: slope chosen, stake numbers, side, numbers, build date. The
     * first failure shows a toast and returns before any field of the slope is written, so a
     * rejected save leaves the record untouched.
     */
    @OnClick(R2.id.btn_slope_save)
    public void onBtnSaveClicked() {
        CheckTaskPo task = getViewModel().getCheckTask().getValue();
        boolean isAdd = slopeFlag == MeanValueConsts.SLOPE_ADD;
        // Edit mode needs the shown slope to write into; add mode builds its own slope in the next
        // step.
        if (!isAdd && slopeBase == null) {
            ToastUtils.showShort("请选择边坡");
            return;
        }
        String pegStart = etSlopePegStart.getText().toString().trim();
        String pegEnd = etSlopePegEnd.getText().toString().trim();
        // checkPegNo runs on the trimmed text before formatPegNoToNum parses it below, so the
        // numeric conversion only sees text that passed the format check. The toasts give K12+050
        // as the expected shape.
        if (!ObjectFormatUtil.checkPegNo(pegStart)) {
            ToastUtils.showShort("起点桩号格式错误，例如K12+050");
            return;
        }
        if (!ObjectFormatUtil.checkPegNo(pegEnd)) {
            ToastUtils.showShort("终点桩号格式错误，例如K12+180");
            return;
        }
        // Side is the only required dictionary field. Its id is found by matching the shown name
        // under SLOPE_SIDE, and no match counts as not chosen.
        String side = paramId(SysCodeConsts.SLOPE_SIDE, tvSlopePosition);
        if (side == null) {
            ToastUtils.showShort("请选择边坡位置");
            return;
        }
        Double length;
        Double height;
        Double angle;
        Double longitude;
        Double latitude;
        // All five numbers are parsed before anything is written. An empty field gives null and
        // "12.5" gives 12.5, while text such as "12,5" throws, and the whole save stops with one
        // toast.
        try {
            length = number(etSlopeLength);
            height = number(etSlopeHeight);
            angle = number(etSlopeAngle);
            longitude = number(etSlopeLoctationLongitude);
            latitude = number(etSlopeLoctationLatitude);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("长度、高度、坡度和经纬度须为数字");
            return;
        }
        String buildDateText = text(etBuildDate);
        // An empty build date is allowed and saved as null. A non-empty one must parse with
        // yyyy-MM-dd, and str2Date returning null rejects it.
        if (StringUtils.isNotEmpty(buildDateText) && SlopeUtils.str2Date(buildDateText, "yyyy-MM-dd") == null) {
            ToastUtils.showShort("建成日期格式为yyyy-MM-dd");
            return;
        }

        // In edit mode the shown slopeBase object is modified in place, so the view model later
        // receives that same instance.
        SlopeBase slope = isAdd ? new SlopeBase() : slopeBase;
        if (isAdd) {
            // A new slope gets a random UUID as its id, the newAdd flag, the current user's unit
            // as owner and the task's standard. These are set only on add; an edit keeps them as
            // they were.
            slope.setSlopeId(UUID.randomUUID().toString());
            slope.setNewAdd(true);
            slope.setUnitIdOwner(UserHelper.getUnitId());
            slope.setStandardId(task.getChkStd());
        }
        // The stake texts are stored upper-cased, while their numeric values are computed from the
        // text as typed.
        slope.setStakeStartT(pegStart.toUpperCase());
        slope.setStakeEndT(pegEnd.toUpperCase());
        slope.setStakeStartD(Double.parseDouble(ObjectFormatUtil.formatPegNoToNum(pegStart)));
        slope.setStakeEndD(Double.parseDouble(ObjectFormatUtil.formatPegNoToNum(pegEnd)));
        slope.setSide(side);
        // The side flag comes from the displayed name, not from the id: only the left and right
        // names set it, and any other side stores null.
        Integer sideFlag = null;
        if (MeanValueConsts.SIDE_LEFT_NAME.equals(text(tvSlopePosition))) {
            sideFlag = MeanValueConsts.SLOPE_SIDE_LEFT;
        } else if (MeanValueConsts.SIDE_RIGHT_NAME.equals(text(tvSlopePosition))) {
            sideFlag = MeanValueConsts.SLOPE_SIDE_RIGHT;
        }
        slope.setSideFlag(sideFlag);
        RoutePo route = null;
        // The loop has no break, so when two routes share a name the last one wins. A name with no
        // route leaves both line and section null.
        for (RoutePo routePo : CommonDBHelper.get().queryAllRoute()) {
            if (routePo.getName().equals(text(tvSlopeLine))) {
                route = routePo;
            }
        }
        slope.setLineId(route == null ? null : route.getId());
        SectionPo section = null;
        // Sections are searched only within the matched route, so a section name saves nothing
        // unless the line matched.
        if (route != null) {
            for (SectionPo sectionPo : CommonDBHelper.get().querySectionByRoute(route.getId())) {
                if (sectionPo.getName().equals(text(tvSlopeSection))) {
                    section = sectionPo;
                }
            }
        }
        slope.setSectionId(section == null ? null : section.getId());
        // areaCode returns null for a null parent, so resolution stops at the first unmatched
        // level. For example, with the province matched and the city empty, city is null, area is
        // then null too, and the province code is stored. If no province matches, null is stored.
        String province = areaCode("", areaProvince);
        String city = areaCode(province, areaCity);
        String area = areaCode(city, areaArea);
        slope.setAreaCode(area != null ? area : city != null ? city : province);
        slope.setClassification(paramId(SysCodeConsts.CODE_CLASSIFICATION, tvSlopeClassification));
        slope.setSlopeMaterial(paramId(SysCodeConsts.CODE_MATERIAL, tvSlopeMaterial));
        slope.setSlopeStep(paramId(SysCodeConsts.CODE_LEVEL, tvSlopeLevel));
        slope.setSlopeType(paramId(SysCodeConsts.CODE_TYPE, tvSlopeType));
        slope.setMainLineSn(text(mainLineSn));
        slope.setName(text(etSlopeName));
        slope.setSlopeCodeMan(text(etSlopeCode));
        // Only a new slope gets a generated code. Its serial is the owner unit's current slope
        // count plus one, counted before this slope is saved: 7 stored slopes give "8". An edit
        // keeps the old generated code.
        if (isAdd) {
            slope.setSlopeCodeGen(ObjectFormatUtil.SpliceSlopeCode(slope.getUnitIdOwner(), section == null ? null : section.getCode(),
                    String.valueOf(SlopeDBHelper.getInstance().getAllSlopeBase(slope.getUnitIdOwner()).size() + 1), side));
        }
        slope.setSlopeLength(length);
        slope.setSlopeHeight(height);
        slope.setSlopeAngle(angle);
        String ratioName = text(slopeRatio);
        // Either "other" label stores the free text from slopeRatioOther. Any other name stores
        // its dictionary id, or null when the name matches no entry.
        if (MeanValueConsts.BASIC_RATIO_OTHER_1.equals(ratioName) || MeanValueConsts.BASIC_RATIO_OTHER_2.equals(ratioName)) {
            slope.setSlopeRatio(text(slopeRatioOther));
        } else {
            slope.setSlopeRatio(paramId(SysCodeConsts.SLOPE_RATIO, slopeRatio));
        }
        slope.setStartLongitude(text(etSlopeLocationLongitudeStart));
        slope.setStartLatitude(text(etSlopeLocationLatitudeStart));
        slope.setEndLongitude(text(etSlopeLocationLongitudeEnd));
        slope.setEndLatitude(text(etSlopeLocationLatitudeEnd));
        slope.setLongitude(longitude);
        slope.setLatitude(latitude);
        slope.setAreaName(text(etSlopeLoctation));
        slope.setRebuildDate(text(etRebuildDate));
        slope.setLanes(text(etLaneNum));
        slope.setSlopeWidth(text(etRoadBedWidth));
        slope.setPavementWidth(text(etPavementWidth));
        slope.setSurfaceLayerType(paramId(SysCodeConsts.SURFACE_LAYER, etSurfaceLayer));
        // These five fields are read from pickedIds rather than from their text, so they save
        // exactly what showPicked or the list dialog last stored, which may be null.
        slope.setSurfaceDrainage(pickedIds.get(etSurfaceDrainage));
        slope.setUndergroundDrainage(pickedIds.get(etUndergroundDrainage));
        slope.setSlopeProtection(pickedIds.get(etSlopeProtection));
        slope.setAlongRiverProtection(pickedIds.get(etAlongRiverProtection));
        slope.setSupportingFacilities(pickedIds.get(etSupportingFacilities));
        slope.setAntiSeismicLevel(paramId(SysCodeConsts.ANTI_SEISMIC_LEVEL, etAntiSeismicLevel));
        slope.setFloodControlLevel(paramId(SysCodeConsts.FLOOD_CONTROL_LEVEL, etFloodControlLevel));
        slope.setBuildDate(StringUtils.isEmpty(buildDateText) ? null : SlopeUtils.str2Date(buildDateText, "yyyy-MM-dd"));
        slope.setOwner(text(etBuildDepart));
        slope.setDeviser(text(etDesignDepart));
        slope.setContractor(text(etConstructionDepart));
        slope.setSupervisor(text(etSupervisorDepart));
        slope.setConservator(text(etMaintenanceDepart));
        slope.setDirector(text(etDirectorDepart));
        slope.setRemark(text(etRemark));

        // saveSlope may return null, in which case only the slope is published. Back in edit mode,
        // setting checkSlope also fires this fragment's own observer while it is active, and that
        // observer reloads the saved slope through the presenter by its id.
        CheckTaskStructurePo structure = mPresenter.saveSlope(slope, task);
        slopeFlag = MeanValueConsts.SLOPE_EDIT;
        // The other slope screens follow the slope held by the view model.
        if (structure != null) {
            getViewModel().getCheckTaskStruct().setValue(structure);
        }
        getViewModel().getCheckSlope().setValue(slope);
    }

    //********************************字段与字典***********************************************************

    /** Offers the dictionary entries under code in the field's list. */
    private void bindDict(EditSpinner view, String code) {
        view.setItems(names(SlopeDBHelper.getInstance().getSysParamByParamCode(code)));
    }

    /** The field and its arrow open the dictionary list; the picked entry's id is kept. */
    private void bindPick(MISTextView view, ImageView arrow, String code, String title) {
        // Picking an entry replaces the field's whole stored value with that one id, so several
        // ids shown by showPicked give way to a single choice.
        View.OnClickListener listener = v -> DialogUtils.showListDialog(getChildFragmentManager(), title,
                SlopeDBHelper.getInstance().getSysParamByParamCode(code), (SysParam param) -> {
                    view.setText(param.getParamName());
                    pickedIds.put(view, param.getParamId());
                });
        view.setOnClickListener(listener);
        arrow.setOnClickListener(listener);
    }

    /**
     * Stores the ids exactly as received, null included. The field shows the names of the entries
     * that getSysParamByParamIds returns, joined with 、, so two entries give "A、B".
     */
    private void showPicked(MISTextView view, String ids) {
        pickedIds.put(view, ids);
        StringBuilder sb = new StringBuilder();
        for (SysParam param : SlopeDBHelper.getInstance().getSysParamByParamIds(ids)) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(param.getParamName());
        }
        view.setText(sb.toString());
    }

    /**
     * Walks upward from the stored code through parent codes, inserting each level at the front so
     * the chain reads province, city, area. It stops at three levels or when a parent is not
     * found. A city code therefore fills province and city and leaves area blank. The city and
     * area choices are then reloaded from the chain.
     */
    private void showArea(String code) {
        List<AreaPo> chain = new ArrayList<>();
        AreaPo areaPo = code == null ? null : SlopeDBHelper.getInstance().getAreaPoByCode(code);
        while (areaPo != null && chain.size() < 3) {
            chain.add(0, areaPo);
            areaPo = SlopeDBHelper.getInstance().getAreaPoByCode(areaPo.getParentCode());
        }
        areaProvince.setText(chain.size() > 0 ? chain.get(0).getAreaName() : "");
        areaCity.setText(chain.size() > 1 ? chain.get(1).getAreaName() : "");
        areaArea.setText(chain.size() > 2 ? chain.get(2).getAreaName() : "");
        areaCity.setItems(names(chain.size() > 0 ? SlopeDBHelper.getInstance().getAreaPoByParentId(chain.get(0).getAreaCode()) : new ArrayList<AreaPo>()));
        areaArea.setItems(names(chain.size() > 1 ? SlopeDBHelper.getInstance().getAreaPoByParentId(chain.get(1).getAreaCode()) : new ArrayList<AreaPo>()));
    }

    /** Code of the area named in the field among the children of parentCode ("" for provinces). */
    private String areaCode(String parentCode, EditSpinner view) {
        // A null parent means the level above was not resolved. This lets save chain the province,
        // city and area lookups without separate checks.
        if (parentCode == null) {
            return null;
        }
        for (AreaPo areaPo : SlopeDBHelper.getInstance().getAreaPoByParentId(parentCode)) {
            // Names are compared exactly with the trimmed field text, and the first child with
            // that name wins.
            if (areaPo.getAreaName().equals(text(view))) {
                return areaPo.getAreaCode();
            }
        }
        return null;
    }

    /**
     * The reverse of paramId, for display: a null id, or one with no row, gives an empty string.
     */
    private String paramName(String paramId) {
        SysParam param = paramId == null ? null : SlopeDBHelper.getInstance().getSysParamByParamId(paramId);
        return param == null ? "" : param.getParamName();
    }

    /** Id of the dictionary entry under code whose name the field shows, or null. */
    private String paramId(String code, TextView view) {
        // The first entry under code whose name equals the trimmed field text wins.
        for (SysParam param : SlopeDBHelper.getInstance().getSysParamByParamCode(code)) {
            if (param.getParamName().equals(text(view))) {
                return param.getParamId();
            }
        }
        return null;
    }

    /**
     * Keeps one name per item, in the same order, so a list position maps back to the source list.
     * Types without a branch, such as the SysParam lists from bindDict, are listed as
     * String.valueOf of the item.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof RoutePo) {
                names.add(((RoutePo) item).getName());
            } else if (item instanceof SectionPo) {
                names.add(((SectionPo) item).getName());
            } else if (item instanceof AreaPo) {
                names.add(((AreaPo) item).getAreaName());
            } else {
                names.add(String.valueOf(item));
            }
        }
        return names;
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * A null value shows as empty text; any other value is passed as String.valueOf through
     * SlopeUtils.rvZeroAndDot.
     */
    private static String text(Double value) {
        return value == null ? "" : SlopeUtils.rvZeroAndDot(String.valueOf(value));
    }

    /**
     * Empty or blank text gives null. Any other text must parse as a Double, or
     * NumberFormatException propagates to onBtnSaveClicked, which catches it.
     */
    private static Double number(TextView view) {
        String text = text(view);
        return StringUtils.isEmpty(text) ? null : Double.valueOf(text);
    }

    /**
     * showLoading, hideLoading, killMyself and setData do nothing here, so presenter calls to them
     * leave the form unchanged.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
