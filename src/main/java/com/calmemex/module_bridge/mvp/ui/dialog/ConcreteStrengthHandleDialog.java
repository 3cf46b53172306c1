/*
 * Shows one bridge member's carbonation-depth and concrete-strength results in a dialog and lets
 * the user pick a strength curve and recalculate. initEventAndData reads every object stored by
 * initialization, so initialization must run before the views are filled. Pressing calculate
 * splits the stored comma-separated rebound and depth rows into string lists and passes them to
 * ConcreteStrengthUtils.calculate with the chosen curve, thickness and member attributes. It then
 * builds a new result row, writes the strength record and the result through DBHelper, and refills
 * every view by calling initEventAndData again. The save button only closes the dialog, because
 * the data is saved during calculate.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthResult;
import com.calmemex.module_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthUtils;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;
import com.calmemex.module_bridge.mvp.presenter.ConcreteStrengthPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 混凝土强度处理页面
 */
public class ConcreteStrengthHandleDialog extends BaseUIDialog {

    /**
     * Strength record and result, then carbonation record and result; csResult is replaced after
     * each calculation, while the other three stay as given.
     */
    private SpBridgeConcreteStrength cs;
    private SpBridgeConcreteStrengthResult csResult;
    private SpBridgeCarbonizationDepth cd;
    private SpBridgeCarbonizationDepthResult cdResult;

    /**
     * Candidate curves, used both to restore the stored selection and as the options in the picker
     * list.
     */
    private List<DictSpConcreteStrengthCurve> concreteStrengthCurves;

    /**
     * Stays null until a curve with the stored id is found or the user picks one; calculate
     * refuses to run while it is null.
     */
    private DictSpConcreteStrengthCurve currentDictSpConcreteStrengthCurve;

    /**
     * Raw measurement rows whose data strings hold comma-separated readings, one inner list per
     * row after splitting.
     */
    private List<SpBridgeCarbonizationDepthData> spBridgeCarbonizationDepthData;
    private List<SpBridgeConcreteReboundData> spBridgeConcreteReboundData;

    @BindView(R.id.cd_local)
    MISTextView cdLocal;
    @BindView(R.id.cd_thickness_of_protective_layer)
    MISTextView cdThicknessOfProtectiveLayer;
    @BindView(R.id.cd_average_value)
    MISTextView cdAverageValue;
    @BindView(R.id.cd_ratio)
    MISTextView cdRatio;
    @BindView(R.id.cd_scale)
    MISTextView cdScale;
    @BindView(R.id.cs_strength_curve)
    TextView csStrengthCurve;
    @BindView(R.id.cs_local)
    MISTextView csLocal;
    @BindView(R.id.cs_carbonization_depth)
    MISTextView csCarbonizationDepth;
    @BindView(R.id.cs_design_value)
    MISTextView csDesignValue;
    @BindView(R.id.cs_average_value)
    MISTextView csAverageValue;
    @BindView(R.id.cs_standard_value)
    MISTextView csStandardValue;
    @BindView(R.id.cs_minimum_value)
    MISTextView csMinimumValue;
    @BindView(R.id.cs_estimated_value)
    MISTextView csEstimatedValue;
    @BindView(R.id.cs_esuc)
    MISTextView csEsuc;
    @BindView(R.id.cs_aiuc)
    MISTextView csAiuc;
    @BindView(R.id.cs_scale)
    MISTextView csScale;

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_concrete_strength_handle;
    }

    /**
     * Only stores references, with no copying or checks; a null here fails later when
     * initEventAndData or calculate dereferences it.
     */
    public void initialization(SpBridgeConcreteStrength cs, SpBridgeConcreteStrengthResult csResult,
                               SpBridgeCarbonizationDepth cd,SpBridgeCarbonizationDepthResult cdResult,
                               List<DictSpConcreteStrengthCurve> concreteStrengthCurves,
                               List<SpBridgeConcreteReboundData> spBridgeConcreteReboundData,
                               List<SpBridgeCarbonizationDepthData> spBridgeCarbonizationDepthData) {
        this.cs = cs;
        this.csResult = csResult;
        this.cd = cd;
        this.cdResult = cdResult;
        this.concreteStrengthCurves = concreteStrengthCurves;
        this.spBridgeCarbonizationDepthData = spBridgeCarbonizationDepthData;
        this.spBridgeConcreteReboundData = spBridgeConcreteReboundData;
    }

    @Override
    protected void initEventAndData() {
        // Member name and position name are joined with no separator between them.
        this.cdLocal.setText(this.cs.getMemberName().concat(this.cs.getPositionAttribute().getName()));
        this.cdThicknessOfProtectiveLayer.setText(String.valueOf(this.cd.getProtectiveLayerThickness()).concat("mm"));
        // The stored average is a plain string, and the unit is added only for display.
        this.cdAverageValue.setText(this.cdResult.getAverageValue().concat("mm"));
        this.cdRatio.setText(this.cdResult.getRatio());
        // An empty scale is shown as "/" rather than left blank.
        this.cdScale.setText(StringUtils.isEmpty(this.cdResult.getScale()) ? "/" : this.cdResult.getScale());

        this.csLocal.setText(this.cs.getMemberName().concat(this.cs.getPositionAttribute().getName()));
        // The strength section shows the same carbonation average as above, without the unit.
        this.csCarbonizationDepth.setText(this.cdResult.getAverageValue());
        this.csDesignValue.setText(this.cs.getDesignStrength().getName());
        this.csAverageValue.setText(this.csResult.getAverageValue());
        this.csStandardValue.setText(this.csResult.getStandardDeviation());
        this.csMinimumValue.setText(this.csResult.getMinimumValue());
        this.csEstimatedValue.setText(this.csResult.getEstimatedValue());
        this.csEsuc.setText(this.csResult.getEsuc());
        this.csAiuc.setText(this.csResult.getAiuc());
        this.csScale.setText(StringUtils.isEmpty(this.csResult.getScale()) ? "/" : this.csResult.getScale());

        // Selects the first curve whose id equals the stored id; if none matches, the label and
        // the selection keep their previous values.
        for (DictSpConcreteStrengthCurve concreteStrengthCurv : this.concreteStrengthCurves) {
            if (concreteStrengthCurv.getId().equals(this.cs.getConcreteStrengthCurveId())) {
                this.currentDictSpConcreteStrengthCurve = concreteStrengthCurv;
                this.csStrengthCurve.setText(concreteStrengthCurv.getName());
                break;
            }
        }
    }

    @OnClick({R.id.cs_strength_curve,R.id.btn_calculate})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Picking a curve only changes the label and the selection; cs receives the new curve id
        // only when calculate runs.
        if (viewId == R.id.cs_strength_curve) {
            DialogUtils.showListDialog(this.getChildFragmentManager(),
                    "选测强曲线",
                    this.concreteStrengthCurves,
                    chosenCurve -> {
                this.csStrengthCurve.setText(chosenCurve.getName());
                this.currentDictSpConcreteStrengthCurve = chosenCurve;
            });
        } else if (viewId == R.id.btn_calculate) {
            // 计算
            if (this.currentDictSpConcreteStrengthCurve == null) {
                ToastUtils.showShort("请选择测强曲线");
                return;
            }
            // Each row becomes one list, e.g. "35,36,37" gives ["35","36","37"]; Arrays.asList
            // returns a fixed-size list backed by the split array.
            List<List<String>> reboundData =
                    new ArrayList<>(this.spBridgeConcreteReboundData.size());
            for (SpBridgeConcreteReboundData d : this.spBridgeConcreteReboundData) {
                reboundData.add(Arrays.asList(d.getData().split(",")));
            }
            List<List<String>> carbonizationDepthData =
                    new ArrayList<>(this.spBridgeCarbonizationDepthData.size());
            for (SpBridgeCarbonizationDepthData d : this.spBridgeCarbonizationDepthData) {
                carbonizationDepthData.add(Arrays.asList(d.getData().split(",")));
            }
            // The id is written before the save so the stored record keeps the curve used, and so
            // the later initEventAndData finds it again.
            this.cs.setConcreteStrengthCurveId(this.currentDictSpConcreteStrengthCurve.getId());
            // The grade has every "C" removed, e.g. "C30" gives "30"; the pump flag is true only
            // when getIsPump equals 1.
            ConcreteStrengthResult concreteStrengthResult = ConcreteStrengthUtils.calculate(
                    this.currentDictSpConcreteStrengthCurve.getId(),
                    reboundData, carbonizationDepthData,
                    this.cd.getProtectiveLayerThickness().toString(),
                    this.cs.getDesignStrength().getName().replaceAll("C", ""),
                    this.cs.getAngle().getCode(),
                    this.cs.getSurface().getCode(),
                    this.cs.getIsPump().equals(1),
                    ConcreteStrengthPresenter.concreteStrengthDataBaseMapper
            );
            // Each calculation creates a row with a fresh random id that is then written with the
            // replace call.
            SpBridgeConcreteStrengthResult result = new SpBridgeConcreteStrengthResult();
            result.setId(UUID.randomUUID().toString());
            result.setAiuc(concreteStrengthResult.getAiuc());
            result.setAverageValue(concreteStrengthResult.getAverageValue());
            result.setConcreteStrengthId(this.cs.getId());
            result.setEstimatedValue(concreteStrengthResult.getEstimatedValue());
            result.setEsuc(concreteStrengthResult.getEsuc());
            result.setMinimumValue(concreteStrengthResult.getMinimumValue());
            // With no nested result the scale stays null, which the display shows as "/".
            result.setScale(concreteStrengthResult.getResult() != null ? String.valueOf(concreteStrengthResult.getResult().getScale()) : null);
            result.setStandardDeviation(concreteStrengthResult.getStandardDeviation());

            // The update user and time are stamped on cs just before it is written.
            cs.setUpdateBy(UserHelper.getUserId());
            cs.setGmtUpdate(new Date());
            DBHelper.getInstance().insertSpBridgeConcreteStrength(cs);
            DBHelper.getInstance().replaceSpBridgeConcreteStrengthResult(result);

            // Swapping in the new result before repainting makes the views show the new figures
            // instead of the old ones.
            this.csResult = result;

            this.initEventAndData();
        }
    }

    @Override
    protected void onClickSaveBtn() {
        // Only closes; both records were already written during calculate.
        this.dismiss();
    }

    @Override
    protected int getDialogHeight() {
        // Uses 95% of screen height, truncated by the cast, e.g. 2001 px gives 1900.
        return  (int)(ScreenUtils.getScreenHeight() * 0.95);
    }

    @Override
    protected String getTitleStr() {
        return "数据处理";
    }

}
