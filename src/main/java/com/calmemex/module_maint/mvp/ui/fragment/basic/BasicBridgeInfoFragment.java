/*
 * Provides the form for a bridge's basic record: setBridgeBase keeps a BridgeBasePo and fills
 * every field view from it, and save copies the typed values back into that same object. Coded
 * values (function type, design load, support types, region, build date, type, direction and the
 * BasicBridgeParam groups) are not read back in save; their pick dialogs write ids straight into
 * the held record when the user picks. The record is shared by all pick callbacks and save, so
 * setBridgeBase must run before the user picks anything or save is called. initData adds numeric
 * filters and the region picker, and setStructReadOnly switches the form between editing and
 * viewing.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.C_BridgeSize;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.BasicBridgeParam;
import com.calmemex.module_maint.di.component.DaggerBasicBridgeInfoComponent;
import com.calmemex.module_maint.mvp.contract.BasicBridgeInfoContract;
import com.calmemex.module_maint.mvp.presenter.BasicBridgeInfoPresenter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * MVP view for the basic bridge data tab. The presenter is injected through Dagger in
 * setupFragmentComponent, and the BridgeBasePo record is handed in from outside through
 * setBridgeBase rather than loaded here.
 */
public class BasicBridgeInfoFragment extends BaseFragment<BasicBridgeInfoPresenter> implements BasicBridgeInfoContract.View {
    /**
     * Each annotated field is filled by ButterKnife from the inflated layout, so none of these
     * views can be used until binding has run.
     */
    @BindView(2131428380)
    SelectItemView mSivBridgeLength;
    @BindView(2131428390)
    SelectItemView mSivBridgeWidth;
    @BindView(R2.id.siv_type)
    SelectItemView mSivType;
    @BindView(R2.id.siv_direction)
    SelectItemView mSivDirection;
    @BindView(R2.id.siv_function)
    SelectItemView mSivFunction;
    @BindView(R2.id.siv_design_load)
    SelectItemView mSivDesignLoad;
    @BindView(2131428443)
    SelectItemView mSivRunLoad;
    @BindView(2131428447)
    SelectItemView mSivSlopeAngle;
    @BindView(2131428860)
    SelectItemView mSivUnderPassName;
    @BindView(2131428441)
    SelectItemView mSivRoadWidth;
    @BindView(2131428459)
    SelectItemView mSivUnderHeight;
    @BindView(2131428462)
    SelectItemView mSivYdWidth;
    @BindView(2131428461)
    SelectItemView mSivYdRoadWidth;
    @BindView(R2.id.siv_yd_line_type)
    SelectItemView mSivYdLineType;
    @BindView(2131428400)
    SelectItemView mSivCrossingAngle;
    @BindView(2131428448)
    SelectItemView mSivSpanCount;
    @BindView(2131428407)
    SelectItemView mSivFloorWidth;
    @BindView(2131428392)
    SelectItemView mSivCenterIsolation;
    @BindView(2131428449)
    SelectItemView mSivSpanRemark;
    @BindView(R2.id.siv_build_date)
    SelectItemView mSivBuildDate;
    @BindView(R2.id.siv_bear_type)
    SelectItemView mSivBearType;
    @BindView(R2.id.siv_has_em_lane)
    SelectItemView mSivHasEmLane;
    @BindView(2131428416)
    SelectItemView mSivLaneCount;
    @BindView(2131428446)
    SelectItemView mSivSequence;
    @BindView(2131428399)
    SelectItemView mSivCrossSlope;
    @BindView(2131428418)
    SelectItemView mSivLongitudinalSlope;
    @BindView(2131428370)
    SelectItemView mSivBridgeCode;
    @BindView(R2.id.siv_bridge_region)
    SelectItemView mSivRegion;
    @BindView(2131428382)
    SelectItemView mSivNature;
    @BindView(R2.id.siv_bridge_seismic_level)
    SelectItemView mSivSeismicLevel;
    @BindView(2131428387)
    SelectItemView mSivSpeedFactor;
    @BindView(2131428376)
    SelectItemView mSivFeaturesName;
    @BindView(2131428383)
    SelectItemView mSivNormalWaterLevel;
    @BindView(2131428374)
    SelectItemView mSivDesignWaterLevel;
    @BindView(2131428378)
    SelectItemView mSivHistoryWaterLevel;
    @BindView(2131428373)
    SelectItemView mSivDeckStandardHigh;
    @BindView(2131428372)
    SelectItemView mSivDeckClearance;
    @BindView(2131428389)
    SelectItemView mSivUnderClearance;
    @BindView(2131428384)
    SelectItemView mSivOnClearHeight;
    @BindView(2131428388)
    SelectItemView mSivUnderClearanceActual;
    @BindView(2131428371)
    SelectItemView mSivDeckClearanceActual;
    @BindView(2131428379)
    SelectItemView mSivLeadCurveRadius;
    @BindView(R2.id.siv_bridge_medium_guardrail_level)
    SelectItemView mSivMediumGuardrailLevel;
    @BindView(2131428375)
    SelectItemView mSivEdgeGuardrailLevel;
    @BindView(2131428377)
    SelectItemView mSivGuardrailHeight;
    @BindView(2131428368)
    SelectItemView mSivBearModel;
    @BindView(R2.id.siv_open_traffic_level)
    SelectItemView mSivTrafficOpenLevel;
    @BindView(2131428099)
    PileNoEditView mPeStartStakeNo;
    @BindView(2131428097)
    PileNoEditView mPeEndStakeNo;
    @BindView(2131428096)
    PileNoEditView mPeCenterStakeNo;
    @BindView(2131428100)
    PileNoEditView mPeUnderPassStakeNo;
    @BindView(R2.id.siv_charge_nature)
    SelectItemView mSivChargeNature;
    @BindView(R2.id.siv_has_interchange)
    SelectItemView mSivHasInterchange;
    @BindView(R2.id.siv_has_wide_road_narrow_bridge)
    SelectItemView mSivHasWideRoadBridgeNarrow;
    @BindView(R2.id.siv_has_monitor_health)
    SelectItemView mSivHasHealthMonitor;
    @BindView(R2.id.siv_has_long_bridge_list)
    SelectItemView mSivHasLongBridgeList;
    @BindView(R2.id.siv_has_single_pillar_pier)
    SelectItemView mSivHasSinglePillarPier;


    /**
     * Region picker built once in initCityPicker. Its selection callback writes the area and zip
     * code into the held record.
     */
    private CityPickerView mPicker;
    /**
     * The record being edited, shared by setBridgeBase, save, getBridgeBasePo and every pick
     * callback. It is stored as given, not copied, so the caller sees all changes made here.
     */
    private BridgeBasePo mBridgeBasePo;

    public static BasicBridgeInfoFragment newInstance() {
        return new BasicBridgeInfoFragment();
    }

    /**
     * Builds the Dagger component with the app component and this view, then injects the presenter
     * into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBasicBridgeInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment machinery can attach the returned view
        // itself.
        return inflater.inflate(R.layout.ma_fragment_basic_bridge_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Filters must be set before the user types, and the picker must exist before
        // siv_bridge_region can be tapped, because onViewClicked calls mPicker directly.
        initEditViewFiter();
        initCityPicker();
    }

    /**
     * Gives each numeric measurement field the same pair of filters: a range filter bounded by 0.0
     * and 100000.0 (its boolean flags are interpreted inside NumberMaxMinFilter), then a digit
     * filter set to 3. setFilters replaces any filters the edit text already had. Fields such as
     * run load, slope angle, span count, lane count, sequence and the slopes get no filter and
     * accept any text.
     */
    private void initEditViewFiter() {
        // Android runs filters in array order, so the digit filter sees text the range filter has
        // already accepted.
        mSivBridgeLength.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });

        mSivBridgeWidth.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivRoadWidth.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivUnderHeight.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivYdWidth.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivYdRoadWidth.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivCrossingAngle.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivFloorWidth.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivCenterIsolation.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivNormalWaterLevel.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivDesignWaterLevel.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivHistoryWaterLevel.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivDeckStandardHigh.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivOnClearHeight.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivUnderClearance.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivDeckClearance.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivUnderClearanceActual.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivDeckClearanceActual.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivLeadCurveRadius.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });
        mSivGuardrailHeight.getEditView().setFilters(new InputFilter[]{
                new NumberMaxMinFilter(100000.0, false, 0.0, true),
                new NumberValueFilter().setDigits(3)
        });

    }

    /**
     * Creates the three-level province/city/district wheel picker, preset to a default region with
     * non-cyclic wheels and shadows drawn.
     */
    private void initCityPicker() {
        mPicker = new CityPickerView();
        // The picker is bound to the hosting activity, so this must run while the fragment is
        // attached.
        mPicker.init(getActivity());
        CityConfig cityConfig = new CityConfig.Builder()
                .province("重庆市")
                .city("重庆市")
                .district("南岸区")
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(true)
                .setShowGAT(true)
                .build();
        // The config only sets the initial wheel position and look; the selection itself is
        // delivered through the listener below.
        mPicker.setConfig(cityConfig);
        // Only onSelected updates anything. On cancel the earlier region, zip code and displayed
        // text stay as they were.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The three names are collected in wheel order so that List.toString yields a
                // bracketed text such as "[A, B, C]", which is then stored as the area JSON.
                List<String> strings = new ArrayList<>();
                strings.add(province.getName());
                strings.add(city.getName());
                strings.add(district.getName());
                mBridgeBasePo.setAreaJson(strings.toString());
                // The district id, not the province or city id, is stored as the zip code.
                mBridgeBasePo.setZipCode(district.getId());
                // The regex replaces a bracketed segment with its contents, so "[A, B, C]" is
                // shown as "A, B, C". setBridgeBase uses the same expression, so stored and
                // freshly picked regions display alike.
                mSivRegion.setValue(StringUtils.isNotEmpty(mBridgeBasePo.getAreaJson()) ?
                        mBridgeBasePo.getAreaJson().replaceAll("\\[([^\\]]*)\\]", "$1") : "");
            }

            @Override
            public void onCancel() {

            }
        });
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The annotation lists R2 ids because ButterKnife annotations need compile-time constants in a
     * library module. The body compares against R.id, which are not constants there, so an if/else
     * chain is used instead of a switch.
     */
    @OnClick({R2.id.siv_function, R2.id.siv_bridge_region,
            R2.id.siv_design_load, R2.id.siv_yd_line_type, R2.id.siv_build_date,
            R2.id.siv_bear_type, R2.id.siv_has_em_lane, R2.id.siv_type, R2.id.siv_direction
            , R2.id.siv_bridge_seismic_level, R2.id.siv_bridge_medium_guardrail_level, R2.id.siv_open_traffic_level
            , R2.id.siv_charge_nature, R2.id.siv_has_interchange, R2.id.siv_has_wide_road_narrow_bridge
            , R2.id.siv_has_monitor_health, R2.id.siv_has_long_bridge_list, R2.id.siv_has_single_pillar_pier})
    public void onViewClicked(View view) {
        // Each id routes to one of three list sources: local structure parameters by parent code,
        // fixed BasicBridgeParam lists by code, or the hard-coded lists in showHasEmLane, showType
        // and showDirection. Region and build date open their own pickers.
        int i = view.getId();
        if (i == R.id.siv_function) {
            showStructureParams("funcType", mSivFunction);
        } else if (i == R.id.siv_bridge_region) {
            // Relies on initCityPicker having run in initData, otherwise mPicker is null.
            mPicker.showCityPicker();
        } else if (i == R.id.siv_design_load) {
            showStructureParams("designLoad", mSivDesignLoad);
        } else if (i == R.id.siv_yd_line_type) {
            showStructureParams("approach_linear", mSivYdLineType);
        } else if (i == R.id.siv_build_date) {
            showDatePick();
        } else if (i == R.id.siv_bear_type) {
            showStructureParams("supportType", mSivBearType);
        } else if (i == R.id.siv_has_em_lane) {
            showHasEmLane();
        } else if (i == R.id.siv_type) {
            showType();
        } else if (i == R.id.siv_direction) {
            showDirection();
        } else if (i == R.id.siv_bridge_seismic_level) {
            showStructureParams("sjkzdj", mSivSeismicLevel);
        } else if (i == R.id.siv_bridge_medium_guardrail_level) { //中间护栏等级
            showBasicBridgeParams("zhldj", mSivMediumGuardrailLevel);
        } else if (i == R.id.siv_open_traffic_level) { //通行等级
            showBasicBridgeParams("thdj", mSivTrafficOpenLevel);
        } else if (i == R.id.siv_charge_nature) { //收费性质
            showBasicBridgeParams("sfxz", mSivChargeNature);
        } else if (i == R.id.siv_has_interchange) { //是否互通立交
            showBasicBridgeParams("sfhtlj", mSivHasInterchange);
        } else if (i == R.id.siv_has_wide_road_narrow_bridge) { //是否宽路窄桥
            showBasicBridgeParams("sfklzq", mSivHasWideRoadBridgeNarrow);
        } else if (i == R.id.siv_has_monitor_health) { //是否有监测及健康系统
            showBasicBridgeParams("sfyjkjjxt", mSivHasHealthMonitor);
        } else if (i == R.id.siv_has_long_bridge_list) { //是否在超大跨桥梁名录内
            showBasicBridgeParams("sfzcdqlml", mSivHasLongBridgeList);
        } else if (i == R.id.siv_has_single_pillar_pier) { //是否独柱墩
            showBasicBridgeParams("sfdzd", mSivHasSinglePillarPier);
        }
    }

    /**
     * Shows the fixed option list for one BasicBridgeParam code and stores the chosen item's id in
     * the record field matching that code. The same code string must be used in setBridgeBase's
     * getDes call, or the saved id will not map back to its label.
     */
    private void showBasicBridgeParams(String code, SelectItemView siv) {
        List<SpinnerItem> list = BasicBridgeParam.getSpinnerList(code);
        DialogUtils.showListDialog(getChildFragmentManager(), list, item -> {
            // With no record, the pick is dropped entirely and the view text is not updated
            // either.
            if (mBridgeBasePo == null) return;
            // The code decides which setter receives the id. A code with no branch here still
            // updates the displayed text but leaves the record unchanged.
            if (code.equals("zhldj")) {
                mBridgeBasePo.setZhldj(item.getId());
            } else if (code.equals("thdj")) {
                mBridgeBasePo.setThdj(item.getId());
            } else if (code.equals("sfxz")) {
                mBridgeBasePo.setSfxz(item.getId());
            } else if ("sfhtlj".equals(code)) {
                mBridgeBasePo.setSfhtlj(item.getId());
            } else if ("sfklzq".equals(code)) {
                mBridgeBasePo.setSfklzq(item.getId());
            } else if ("sfyjkjjxt".equals(code)) {
                mBridgeBasePo.setSfyjkjjxt(item.getId());
            } else if ("sfzcdqlml".equals(code)) {
                mBridgeBasePo.setSfzcdqlml(item.getId());
            } else if ("sfdzd".equals(code)) {
                mBridgeBasePo.setSfdzd(item.getId());
            }
            // The view shows the item's text while the record keeps its id.
            siv.setValue(item.getText());
        });
    }

    /**
     * Lists the locally stored structure parameters under parentCode. supportType allows several
     * picks; every other code allows one.
     */
    private void showStructureParams(String parentCode, SelectItemView siv) {
        List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParamsByParentCode(parentCode);

        // For supportType the record holds all picked ids joined by commas, e.g. picks with ids
        // "a" and "b" store "a,b" and show their names as "n1,n2".
        if (parentCode.equals("supportType")) {
            DialogUtils.showMultiListDialog(getChildFragmentManager(), list, selectedList -> {
                StringBuilder id = new StringBuilder();
                StringBuilder value = new StringBuilder();
                for (StructureParamsPo po : selectedList) {
                    id.append(po.getId()).append(",");
                    value.append(po.getName()).append(",");
                }
                // The trailing comma is removed only when something was picked. An empty selection
                // stores an empty string, which save then replaces with the first supportType
                // entry from the database.
                if (id.length() > 0) {
                    id.deleteCharAt(id.length() - 1);
                    value.deleteCharAt(value.length() - 1);
                }
                // Both builders have the same number of entries, so trimming one character from
                // each keeps ids and names in step.
                mBridgeBasePo.setParamSupportType(id.toString());
                siv.setValue(value.toString());
            });
        } else {
            DialogUtils.showListDialog(getChildFragmentManager(), list, item -> {
                // The text is set before the record, and the target field is chosen by comparing
                // the view instance. A parent code whose view is not listed below only updates the
                // text.
                siv.setValue(item.getName());
                // Identity comparison works because onViewClicked passes these exact bound fields.
                if (siv == mSivFunction) {
                    mBridgeBasePo.setParamFuncType(item.getId());
                } else if (siv == mSivDesignLoad) {
                    mBridgeBasePo.setParamDesignLoad(item.getId());
                } else if (siv == mSivYdLineType) {
                    mBridgeBasePo.setParamApproachLinear(item.getId());
                } else if (siv == mSivSeismicLevel) {
                    mBridgeBasePo.setSjkzdj(item.getId());
                }
            });
        }
    }

    private void showDatePick() {
        // The dialog opens on the current device date; Calendar.MONTH is zero-based, which the
        // dialog also expects.
        Calendar ca = Calendar.getInstance();
        int mYear = ca.get(Calendar.YEAR);
        int mMonth = ca.get(Calendar.MONTH);
        int mDay = ca.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog pickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            // The picked date is applied only while a presenter is injected. Otherwise the dialog
            // closes without any effect.
            if (mPresenter != null) {
                // month is zero-based from the dialog, so 1 is added before formatting. The stored
                // text is year, month and day joined by "-", with month and day passed through
                // ViewUtils.format.
                String date = year + "-" + ViewUtils.format((month + 1))
                        + "-" + ViewUtils.format(dayOfMonth);
                mSivBuildDate.setValue(date);
                // The same string is shown and stored. setBridgeBase later passes the stored value
                // through ViewUtils.formatDateTen for display.
                mBridgeBasePo.setConstructionDate(date);
            }
        }, mYear, mMonth, mDay);
        pickerDialog.show();
    }

    private void showHasEmLane() {
        List<SpinnerItem> list = new ArrayList<>();
        // Values "1" and "0" become the stored byte. setBridgeBase shows the first label only for
        // 1 and the second for any other value.
        list.add(new SpinnerItem("1", "有", null));
        list.add(new SpinnerItem("0", "无", null));
        DialogUtils.showListDialog(getChildFragmentManager(), list, item -> {
            mSivHasEmLane.setValue(item.getText());
            // Byte.parseByte cannot fail here because the values come from the fixed list above.
            mBridgeBasePo.setHasEmergencyLane(Byte.parseByte(item.getValue()));
        });
    }


    private void showType() {
        List<SpinnerItem> list = new ArrayList<>();
        // Bridge type codes run from 4 down to 1 in list order. save defaults a missing type to 2,
        // the third entry. C_BridgeSize.getDes turns the stored code back into a label in
        // setBridgeBase.
        list.add(new SpinnerItem("4", "特大桥", null));
        list.add(new SpinnerItem("3", "大桥", null));
        list.add(new SpinnerItem("2", "中桥", null));
        list.add(new SpinnerItem("1", "小桥", null));
        DialogUtils.showListDialog(getChildFragmentManager(), list, item -> {
            mSivType.setValue(item.getText());
            // The item's value, not its id field, carries the code here, unlike
            // showBasicBridgeParams, which stores getId.
            mBridgeBasePo.setType(Byte.parseByte(item.getValue()));
        });
    }

    private void showDirection() {
        List<SpinnerItem> stakeList = new ArrayList<>();
        // Direction codes 1 to 4. save falls back to 1, the first entry, when none was picked.
        stakeList.add(new SpinnerItem("1", "左幅", null));
        stakeList.add(new SpinnerItem("2", "右幅", null));
        stakeList.add(new SpinnerItem("3", "左右幅", null));
        stakeList.add(new SpinnerItem("4", "单幅", null));
        DialogUtils.showListDialog(getChildFragmentManager(), stakeList, item -> {
            mSivDirection.setValue(item.getText());
            // C_BridgeSize.getStakeDes maps the stored byte back to one of these labels when the
            // record is loaded.
            mBridgeBasePo.setStakeDirection(Byte.parseByte(item.getValue()));
        });
    }

    /**
     * Loads a record into the form. Views must already be bound, because every field is written
     * immediately.
     */
    public void setBridgeBase(BridgeBasePo bridgeBasePo) {
        // Keeping the reference lets the pick callbacks and save write straight into the caller's
        // object.
        this.mBridgeBasePo = bridgeBasePo;
        // Stake numbers go to PileNoEditView through setPegNo, while plain fields take text
        // through setValue.
        mPeCenterStakeNo.setPegNo(bridgeBasePo.getCenterStakeNo());
        mSivBridgeLength.setValue(bridgeBasePo.getLength());
        mSivBridgeWidth.setValue(bridgeBasePo.getBridgeTotalWidth());
        mSivType.setValue(C_BridgeSize.getDes(bridgeBasePo.getType()));
        mSivDirection.setValue(C_BridgeSize.getStakeDes(bridgeBasePo.getStakeDirection()));
        mPeStartStakeNo.setPegNo(bridgeBasePo.getStartStakeNo());
        mPeEndStakeNo.setPegNo(bridgeBasePo.getEndStakeNo());

        // The stored value is a structure parameter id. It is turned into a name through the local
        // database, and an unknown or missing id shows an empty field.
        StructureParamsPo po = CommonDBHelper.get().queryStructureParam(bridgeBasePo.getParamFuncType());
        mSivFunction.setValue(po == null ? "" : po.getName());
        mSivUnderPassName.setValue(bridgeBasePo.getUnderCrossRoad());
        mPeUnderPassStakeNo.setPegNo(bridgeBasePo.getUnderCrossRoadNo());

        po = CommonDBHelper.get().queryStructureParam(bridgeBasePo.getParamDesignLoad());
        mSivDesignLoad.setValue(po == null ? "" : po.getName());
        mSivRunLoad.setValue(bridgeBasePo.getRunLoad());
        mSivSlopeAngle.setValue(bridgeBasePo.getSlopeAngle());
        mSivRoadWidth.setValue(bridgeBasePo.getDrivewayWidth());
        mSivUnderHeight.setValue(bridgeBasePo.getUnderHeight());
        mSivYdWidth.setValue(bridgeBasePo.getApproachWidth());
        mSivYdRoadWidth.setValue(bridgeBasePo.getApproachRoadWidth());

        po = CommonDBHelper.get().queryStructureParam(bridgeBasePo.getParamApproachLinear());
        mSivYdLineType.setValue(po == null ? "" : po.getName());
        mSivCrossingAngle.setValue(bridgeBasePo.getAngle());
        mSivSpanCount.setValue(bridgeBasePo.getSpanCount());
        mSivFloorWidth.setValue(bridgeBasePo.getDeckWidth());
        mSivCenterIsolation.setValue(bridgeBasePo.getCentralIsolationBelt());
        mSivSpanRemark.setValue(bridgeBasePo.getCrossSituationExplain());
        // The build date text is passed through ViewUtils.formatDateTen before display.
        mSivBuildDate.setValue(ViewUtils.formatDateTen(bridgeBasePo.getConstructionDate()));

        // The comma-joined support type ids written by showStructureParams are resolved into a
        // list of parameters whose names are joined with commas for display.
        List<StructureParamsPo> supportTypeLists = CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamSupportType());
        StringBuilder supportType = new StringBuilder();
        if (!ObjectUtils.isEmpty(supportTypeLists)) {
            for (StructureParamsPo po1 : supportTypeLists) {
                supportType.append(po1.getName()).append(",");
            }
            // Runs only when at least one name was appended, so there is always a trailing comma
            // to remove. With no matches the field is cleared.
            supportType.deleteCharAt(supportType.length() - 1);
        }
        mSivBearType.setValue(supportType.toString());
        // Only the value 1 shows the first option label; 0 and any other value show the second.
        mSivHasEmLane.setValue(bridgeBasePo.getHasEmergencyLane() == 1 ? "有" : "无");
        mSivLaneCount.setValue(bridgeBasePo.getLaneCount());
        // Concatenating with "" turns the numeric sort order into text for the view.
        mSivSequence.setValue(bridgeBasePo.getSort() + "");
        mSivCrossSlope.setValue(bridgeBasePo.getCrossSlope());
        mSivLongitudinalSlope.setValue(bridgeBasePo.getLongitudinalSlope());
        mSivBridgeCode.setValue(bridgeBasePo.getCode());
        // Strips the brackets that initCityPicker's List.toString added. An empty area shows an
        // empty field.
        mSivRegion.setValue(StringUtils.isNotEmpty(bridgeBasePo.getAreaJson()) ?
                bridgeBasePo.getAreaJson().replaceAll("\\[([^\\]]*)\\]", "$1") : "");
        mSivNature.setValue(bridgeBasePo.getBrgNature());
        // The seismic level is another structure parameter id, resolved the same way as function
        // type and design load.
        po = CommonDBHelper.get().queryStructureParam(bridgeBasePo.getSjkzdj());
        mSivSeismicLevel.setValue(po != null ? po.getName() : "");

        mSivSpeedFactor.setValue(bridgeBasePo.getDzfzjsdxs());
        mSivFeaturesName.setValue(bridgeBasePo.getKydwmc());
        mSivNormalWaterLevel.setValue(bridgeBasePo.getCsw());
        mSivDesignWaterLevel.setValue(bridgeBasePo.getSjsw());
        mSivHistoryWaterLevel.setValue(bridgeBasePo.getLshsw());
        mSivDeckStandardHigh.setValue(bridgeBasePo.getQmbg());

        mSivOnClearHeight.setValue(bridgeBasePo.getQsjg());
        mSivUnderClearance.setValue(bridgeBasePo.getQxbzjk());
        mSivDeckClearance.setValue(bridgeBasePo.getQmbzjk());
        mSivUnderClearanceActual.setValue(bridgeBasePo.getQxsjjk());
        mSivDeckClearanceActual.setValue(bridgeBasePo.getQmsjjk());

        mSivLeadCurveRadius.setValue(bridgeBasePo.getQmbj());
        // Each BasicBridgeParam field is shown through getDes with the same code used when it was
        // picked in showBasicBridgeParams. The edge guardrail level, in contrast, is plain text
        // read back in save.
        mSivMediumGuardrailLevel.setValue(BasicBridgeParam.getDes("zhldj",bridgeBasePo.getZhldj()));
        mSivEdgeGuardrailLevel.setValue(bridgeBasePo.getBhldj());
        mSivGuardrailHeight.setValue(bridgeBasePo.getHlhfzlgd());
        mSivBearModel.setValue(bridgeBasePo.getZzxh());
        mSivTrafficOpenLevel.setValue(BasicBridgeParam.getDes("thdj",bridgeBasePo.getThdj()));

        mSivChargeNature.setValue(BasicBridgeParam.getDes("sfxz",bridgeBasePo.getSfxz()));
        mSivHasInterchange.setValue(BasicBridgeParam.getDes("sfhtlj",bridgeBasePo.getSfhtlj()));
        mSivHasWideRoadBridgeNarrow.setValue(BasicBridgeParam.getDes("sfklzq",bridgeBasePo.getSfklzq()));
        mSivHasHealthMonitor.setValue(BasicBridgeParam.getDes("sfyjkjjxt",bridgeBasePo.getSfyjkjjxt()));
        mSivHasLongBridgeList.setValue(BasicBridgeParam.getDes("sfzcdqlml",bridgeBasePo.getSfzcdqlml()));
        mSivHasSinglePillarPier.setValue(BasicBridgeParam.getDes("sfdzd",bridgeBasePo.getSfdzd()));



    }

    /**
     * Copies the typed fields into the held record and fills defaults for the key fields that are
     * blank. Values chosen through dialogs are already in the record and are not touched here,
     * except the function and support type fallbacks. It returns true on every path; no input is
     * rejected.
     */
    public boolean save() {
        // getPileNo is read for all stake views; only the center stake gets a default, while
        // start, end and underpass stakes are copied even when empty.
        String centerStakeNo = mPeCenterStakeNo.getPileNo();
        String length = mSivBridgeLength.getValue();
        String width = mSivBridgeWidth.getValue();
        // An empty center stake is saved as "K0+000", and an empty length or width is saved as
        // "0".
        if (TextUtils.isEmpty(centerStakeNo)) {
            mBridgeBasePo.setCenterStakeNo("K0+000");
        } else {
            mBridgeBasePo.setCenterStakeNo(centerStakeNo);
        }
        if (TextUtils.isEmpty(length)) {
            mBridgeBasePo.setLength("0");
        } else {
            mBridgeBasePo.setLength(length);
        }
        if (TextUtils.isEmpty(width)) {
            mBridgeBasePo.setBridgeTotalWidth("0");
        } else {
            mBridgeBasePo.setBridgeTotalWidth(width);
        }
        // type and stakeDirection are boxed, so null means nothing was picked or loaded. The
        // defaults 2 and 1 are codes from the showType and showDirection lists.
        if(mBridgeBasePo.getType() == null){
            mBridgeBasePo.setType((byte) 2);
        }
        if(mBridgeBasePo.getStakeDirection() == null){
            mBridgeBasePo.setStakeDirection((byte) 1);
        }

        // These and the following free-text fields are copied as typed, so an empty view stores an
        // empty string.
        mBridgeBasePo.setStartStakeNo(mPeStartStakeNo.getPileNo());
        mBridgeBasePo.setEndStakeNo(mPeEndStakeNo.getPileNo());

        mBridgeBasePo.setUnderCrossRoad(mSivUnderPassName.getValue());
        mBridgeBasePo.setUnderCrossRoadNo(mPeUnderPassStakeNo.getPileNo());

        mBridgeBasePo.setRunLoad(mSivRunLoad.getValue());
        mBridgeBasePo.setSlopeAngle(mSivSlopeAngle.getValue());
        mBridgeBasePo.setDrivewayWidth(mSivRoadWidth.getValue());
        mBridgeBasePo.setUnderHeight(mSivUnderHeight.getValue());
        mBridgeBasePo.setApproachWidth(mSivYdWidth.getValue());
        mBridgeBasePo.setApproachRoadWidth(mSivYdRoadWidth.getValue());
        mBridgeBasePo.setAngle(mSivCrossingAngle.getValue());
        mBridgeBasePo.setSpanCount(mSivSpanCount.getValue());
        mBridgeBasePo.setDeckWidth(mSivFloorWidth.getValue());
        mBridgeBasePo.setCentralIsolationBelt(mSivCenterIsolation.getValue());
        mBridgeBasePo.setCrossSituationExplain(mSivSpanRemark.getValue());
        mBridgeBasePo.setLaneCount(mSivLaneCount.getValue());

        // A sequence that is not an integer, including an empty one, is stored as 1; e.g. "3"
        // stores 3 and "3a" stores 1.
        String sort = mSivSequence.getValue();
        if (StringUtils.isInteger(sort)) {
            mBridgeBasePo.setSort(Integer.parseInt(sort));
        } else {
            mBridgeBasePo.setSort(1);
        }

        mBridgeBasePo.setCrossSlope(mSivCrossSlope.getValue());
        mBridgeBasePo.setLongitudinalSlope(mSivLongitudinalSlope.getValue());

        // An empty bridge code is stored as the literal text "NaN".
        if (TextUtils.isEmpty(mSivBridgeCode.getValue())) {
            mBridgeBasePo.setCode("NaN");
        } else {
            mBridgeBasePo.setCode(mSivBridgeCode.getValue());
        }
        // When no function type was loaded or picked, the first entry under "funcType" in the
        // local database is used. If that list is empty the field stays empty.
        if (TextUtils.isEmpty(mBridgeBasePo.getParamFuncType())) {
            List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParamsByParentCode("funcType");
            if (!ObjectUtils.isEmpty(list)) {
                mBridgeBasePo.setParamFuncType(list.get(0).getId());
            }
        }
        // Same fallback for support types. It also covers an empty multi-select, which
        // showStructureParams stores as an empty string.
        if (TextUtils.isEmpty(mBridgeBasePo.getParamSupportType())) {
            List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParamsByParentCode("supportType");
            if (!ObjectUtils.isEmpty(list)) {
                mBridgeBasePo.setParamSupportType(list.get(0).getId());
            }
        }
        // The remaining free-text fields are copied unconditionally; the BasicBridgeParam fields
        // are absent because their pick callbacks already wrote them.
        mBridgeBasePo.setBrgNature(mSivNature.getValue());
        mBridgeBasePo.setDzfzjsdxs(mSivSpeedFactor.getValue());
        mBridgeBasePo.setKydwmc(mSivFeaturesName.getValue());
        mBridgeBasePo.setCsw(mSivNormalWaterLevel.getValue());
        mBridgeBasePo.setSjsw(mSivDesignWaterLevel.getValue());
        mBridgeBasePo.setLshsw(mSivHistoryWaterLevel.getValue());
        mBridgeBasePo.setQmbg(mSivDeckStandardHigh.getValue());

        mBridgeBasePo.setQsjg(mSivOnClearHeight.getValue());
        mBridgeBasePo.setQxbzjk(mSivUnderClearance.getValue());
        mBridgeBasePo.setQmbzjk(mSivDeckClearance.getValue());
        mBridgeBasePo.setQxsjjk(mSivUnderClearanceActual.getValue());
        mBridgeBasePo.setQmsjjk(mSivDeckClearanceActual.getValue());

        mBridgeBasePo.setQmbj(mSivLeadCurveRadius.getValue());
        mBridgeBasePo.setBhldj(mSivEdgeGuardrailLevel.getValue());
        mBridgeBasePo.setHlhfzlgd(mSivGuardrailHeight.getValue());
        mBridgeBasePo.setZzxh(mSivBearModel.getValue());
        // Callers get true on every path, so they cannot learn from the result whether any default
        // was applied.
        return true;
    }

    /**
     * Returns the same object passed to setBridgeBase, including any edits made by picks or save.
     */
    public BridgeBasePo getBridgeBasePo(){
        return mBridgeBasePo;
    }

    /**
     * Switches the form between editable and read-only. It does nothing when the fragment has no
     * view yet, or no longer has one.
     */
    public void setStructReadOnly(final boolean isReadOnly){
        final View view = this.getView();
        // Returning here also skips the stake views below, so their enabled state is unchanged.
        if(view == null) return;
        // The cast requires the layout root to be a ViewGroup.
        ViewGroup layout = (ViewGroup)view;
        // Only the root's direct children are checked, so a SelectItemView inside a nested
        // container keeps its current mode.
        for(int i=0 ; i<layout.getChildCount() ; i++){
            View child = layout.getChildAt(i);
            if(child instanceof SelectItemView){
                ((SelectItemView)child).isReadOnly(isReadOnly);
            }
        }

        // The stake inputs are PileNoEditView rather than SelectItemView, so the loop above skips
        // them and they are enabled or disabled here directly.
        mPeCenterStakeNo.setEnabled(!isReadOnly);
        mPeStartStakeNo.setEnabled(!isReadOnly);
        mPeEndStakeNo.setEnabled(!isReadOnly);
        mPeUnderPassStakeNo.setEnabled(!isReadOnly);
    }
}
