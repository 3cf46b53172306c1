/*
 * Shows one concrete strength record beside its carbonation depth result, and lets the user choose
 * a strength curve and recompute the strength result. The caller must call initialization before
 * the dialog runs initEventAndData, because that method reads every stored record and list without
 * null checks. initEventAndData copies the records into the views and preselects the curve whose
 * id matches the record. Pressing calculate splits the stored readings, runs
 * ConcreteStrengthUtils.calculate, writes the record and a new result through DBHelper, then swaps
 * in the new result and reruns initEventAndData to refresh the views.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthResult;
import com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthUtils;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;
import com.calmemex.module_city_bridge.mvp.presenter.ConcreteStrengthPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 混凝土强度详情
 */

public class ConcreteStrengthHandleDialog extends BaseUIDialog {

    /**
     * Views prefixed cd make up the carbonation depth section and views prefixed cs the strength
     * section; the binding class looks each one up by the id in its annotation and fails if the
     * layout lacks it.
     */
    @BindView(R2.id.cd_local)
    MISTextView cdLocal;
    @BindView(R2.id.cd_thickness_of_protective_layer)
    MISTextView cdThicknessOfProtectiveLayer;
    @BindView(R2.id.cd_average_value)
    MISTextView cdAverageValue;
    @BindView(R2.id.cd_ratio)
    MISTextView cdRatio;
    @BindView(R2.id.cd_scale)
    MISTextView cdScale;
    /**
     * A plain TextView that shows the chosen curve name and is also the click target that opens
     * the curve picker.
     */
    @BindView(R2.id.cs_strength_curve)
    TextView csStrengthCurve;
    @BindView(R2.id.cs_local)
    MISTextView csLocal;
    @BindView(R2.id.cs_carbonization_depth)
    MISTextView csCarbonizationDepth;
    @BindView(R2.id.cs_design_value)
    MISTextView csDesignValue;
    @BindView(R2.id.cs_average_value)
    MISTextView csAverageValue;
    @BindView(R2.id.cs_standard_value)
    MISTextView csStandardValue;
    @BindView(R2.id.cs_minimum_value)
    MISTextView csMinimumValue;
    @BindView(R2.id.cs_estimated_value)
    MISTextView csEstimatedValue;
    @BindView(R2.id.cs_esuc)
    MISTextView csEsuc;
    @BindView(R2.id.cs_aiuc)
    MISTextView csAiuc;
    @BindView(R2.id.cs_scale)
    MISTextView csScale;

    private SpBridgeConcreteStrength cs;//混凝土强度
    private SpBridgeConcreteStrengthResult csResult;//混凝土强度结论
    private SpBridgeCarbonizationDepth cd;//碳化深度
    private SpBridgeCarbonizationDepthResult cdResult;//碳化深度结论
    /**
     * The same list fills the picker and is searched for the record's current curve id.
     */
    private List<DictSpConcreteStrengthCurve> concreteStrengthCurves;//测强曲线字典
    private List<SpBridgeConcreteReboundData> spBridgeConcreteReboundData;//回弹值记录
    private List<SpBridgeCarbonizationDepthData> spBridgeCarbonizationDepthData;//碳化深度记录
    /**
     * Null until initEventAndData finds a matching id or the user picks a curve; calculate refuses
     * to run while it is null.
     */
    private DictSpConcreteStrengthCurve currentDictSpConcreteStrengthCurve;//当前选择的测强曲线

    @Override
    protected int getLayoutId() {
        return R.layout.cbr_dialog_concrete_strength_handle;
    }

    /**
     * Stores the caller's objects by reference, so cs changes made by calculate are seen by the
     * caller too; must run before the view is initialised.
     */
    public void initialization(SpBridgeConcreteStrength cs, SpBridgeConcreteStrengthResult csResult, SpBridgeCarbonizationDepth cd, SpBridgeCarbonizationDepthResult cdResult, List<DictSpConcreteStrengthCurve> souce, List<SpBridgeConcreteReboundData> spBridgeConcreteReboundData, List<SpBridgeCarbonizationDepthData> spBridgeCarbonizationDepthData) {
        this.cs = cs;
        this.csResult = csResult;
        this.cd = cd;
        this.cdResult = cdResult;
        this.concreteStrengthCurves = souce;
        this.spBridgeCarbonizationDepthData = spBridgeCarbonizationDepthData;
        this.spBridgeConcreteReboundData = spBridgeConcreteReboundData;
    }

    /**
     * Runs both at first display and after each calculation, so it reads only from fields; the
     * thickness and carbonation average get an "mm" suffix and an empty scale shows "/".
     */
    @Override
    protected void initEventAndData() {
        // Member name and position name are joined with no separator, e.g. "Beam1" and "Web" give
        // "Beam1Web".
        cdLocal.setText(cs.getMemberName().concat(cs.getPositionAttribute().getName()));
        cdThicknessOfProtectiveLayer.setText(String.valueOf(cd.getProtectiveLayerThickness()).concat("mm"));
        cdAverageValue.setText(cdResult.getAverageValue().concat("mm"));
        cdRatio.setText(cdResult.getRatio());
        cdScale.setText(StringUtils.isEmpty(cdResult.getScale()) ? "/" : cdResult.getScale());
        csLocal.setText(cs.getMemberName().concat(cs.getPositionAttribute().getName()));
        csCarbonizationDepth.setText(cdResult.getAverageValue());
        csDesignValue.setText(cs.getDesignStrength().getName());
        csAverageValue.setText(csResult.getAverageValue());
        csStandardValue.setText(csResult.getStandardDeviation());
        csMinimumValue.setText(csResult.getMinimumValue());
        csEstimatedValue.setText(csResult.getEstimatedValue());
        csEsuc.setText(csResult.getEsuc());
        csAiuc.setText(csResult.getAiuc());
        csScale.setText(StringUtils.isEmpty(csResult.getScale()) ? "/" : csResult.getScale());
        // Keeps the first curve whose id equals the record's curve id; if none matches, the label
        // and current curve keep their earlier values (null on first display).
        for (DictSpConcreteStrengthCurve curve : concreteStrengthCurves) {
            if (curve.getId().equals(cs.getConcreteStrengthCurveId())) {
                currentDictSpConcreteStrengthCurve = curve;
                csStrengthCurve.setText(curve.getName());
                break;
            }
        }
    }

    @OnClick({R2.id.cs_strength_curve, R2.id.btn_calculate})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.cs_strength_curve) {
            // Choosing a curve only updates the label and the selection; nothing is saved until
            // calculate is pressed.
            DialogUtils.showListDialog(getChildFragmentManager(), "选测强曲线", concreteStrengthCurves, curve -> {
                csStrengthCurve.setText(curve.getName());
                currentDictSpConcreteStrengthCurve = curve;
            });
        } else if (id == R.id.btn_calculate) {
            if (currentDictSpConcreteStrengthCurve == null) {
                ToastUtils.showShort("请选择测强曲线");
                return;
            }
            // Each reading record holds comma-separated values, so "35,36,34" becomes the row
            // ["35","36","34"]; rows keep the order of the source list.
            List<List<String>> rebound = new ArrayList<>(spBridgeConcreteReboundData.size());
            for (SpBridgeConcreteReboundData data : spBridgeConcreteReboundData) {
                rebound.add(Arrays.asList(data.getData().split(",")));
            }
            List<List<String>> carbonization = new ArrayList<>(spBridgeCarbonizationDepthData.size());
            for (SpBridgeCarbonizationDepthData data : spBridgeCarbonizationDepthData) {
                carbonization.add(Arrays.asList(data.getData().split(",")));
            }
            // Saving the chosen curve id on the record lets the rerun of initEventAndData, and any
            // later display, preselect that curve.
            cs.setConcreteStrengthCurveId(currentDictSpConcreteStrengthCurve.getId());
            // Design strength names lose every "C", so "C30" becomes "30"; the pump flag is true
            // only when getIsPump() equals the boxed integer 1.
            ConcreteStrengthResult result = ConcreteStrengthUtils.calculate(currentDictSpConcreteStrengthCurve.getId(), rebound, carbonization, cd.getProtectiveLayerThickness().toString(), cs.getDesignStrength().getName().replaceAll("C", ""), cs.getAngle().getCode(), cs.getSurface().getCode(), cs.getIsPump().equals(1), ConcreteStrengthPresenter.concreteStrengthDataBaseMapper);
            SpBridgeConcreteStrengthResult strengthResult = new SpBridgeConcreteStrengthResult();
            // Each calculation builds a fresh result with a new random id, linked to the record
            // through concreteStrengthId.
            strengthResult.setId(UUID.randomUUID().toString());
            strengthResult.setAiuc(result.getAiuc());
            strengthResult.setAverageValue(result.getAverageValue());
            strengthResult.setConcreteStrengthId(cs.getId());
            strengthResult.setEstimatedValue(result.getEstimatedValue());
            strengthResult.setEsuc(result.getEsuc());
            strengthResult.setMinimumValue(result.getMinimumValue());
            // The scale stays null when the calculation returns no result object.
            strengthResult.setScale(result.getResult() != null ? String.valueOf(result.getResult().getScale()) : null);
            strengthResult.setStandardDeviation(result.getStandardDeviation());
            // Stamps the current user and time on the record before it is written.
            cs.setUpdateBy(UserHelper.getUserId());
            cs.setGmtUpdate(new Date());
            DBHelper.getInstance().insertSpBridgeConcreteStrength(cs);
            DBHelper.getInstance().replaceSpBridgeConcreteStrengthResult(strengthResult);
            // Replacing csResult before rerunning initEventAndData makes the strength views show
            // the new numbers; the carbonation views are refilled unchanged.
            csResult = strengthResult;
            initEventAndData();
        }
    }

    /**
     * Nothing is written here; calculate already stored its output, so the button only closes the
     * dialog.
     */
    @Override
    protected void onClickSaveBtn() {
        dismiss();
    }

    @Override
    protected int getDialogHeight() {
        // The int cast truncates, e.g. a 2000 px screen gives 1900 and 1281 px gives 1216.
        return (int) (ScreenUtils.getScreenHeight() * 0.95);
    }

    @Override
    protected String getTitleStr() {
        return "数据处理";
    }
}
