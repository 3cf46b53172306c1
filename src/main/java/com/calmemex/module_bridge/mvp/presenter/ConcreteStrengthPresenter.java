/*
 * Drives a form that records a concrete strength (rebound) check and a carbonization depth check
 * on one member of a bridge that has special inspection enabled. init and clearData set up two
 * parallel records that share one id. The chained setters then move the user through part, member,
 * position, design strength, surface, angle and calibration lists, each optionally loading the
 * next list into the view. The view hands its measurement grids back through the list setters.
 * saveData validates the input, runs ConcreteStrengthUtils with the static mapper defined here,
 * and writes the records, results, photos, child rows and two log entries.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.DictSpConcreteStrengthCalibration;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurveMap;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.app.utils.calculate.CalculateUtils;
import com.calmemex.module_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthDataBaseMapper;
import com.calmemex.module_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthResult;
import com.calmemex.module_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthUtils;
import com.calmemex.module_bridge.mvp.contract.ConcreteStrengthContract;
import com.calmemex.module_bridge.mvp.model.po.CalibrationReboundInstruction;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ConcreteStrengthPresenter extends BasePresenter<ConcreteStrengthContract.Model, ConcreteStrengthContract.View> {

    /**
     * Supplies the dictionary lookups that ConcreteStrengthUtils.calculate needs for angle and
     * surface corrections and for rebound-to-strength conversion. It is static, so it reads the
     * tables through CommonDBHelper.get() rather than through presenter state.
     */
    public static ConcreteStrengthDataBaseMapper concreteStrengthDataBaseMapper = new ConcreteStrengthDataBaseMapper() {
        @Override
        public BigDecimal getAngleCorrectionValue(BigDecimal reboundValue, String angleCode) {
            // The angle and surface corrections share one lookup; only the calibration code passed
            // in selects which table rows are used.
            return getCorrectionValue(reboundValue, angleCode);
        }

        @Override
        public BigDecimal getSurfaceCorrectionValue(BigDecimal reboundValue, String surfaceCode) {
            return getCorrectionValue(reboundValue, surfaceCode);
        }

        // Clamps the rebound value to [20, 50] and rounds it to one decimal. It returns the stored
        // value on an exact row match, otherwise interpolates between the last row below and the
        // first row above. For example, 18.26 becomes 20.0, and 53 becomes 50.0. The scan stops at
        // the first higher row, so it depends on the rows arriving in ascending rebound order.
        private BigDecimal getCorrectionValue(BigDecimal reboundValue, String code) {
            BigDecimal lowerValue = BigDecimal.valueOf(20);
            BigDecimal higherValue = BigDecimal.valueOf(50);
            if (reboundValue.compareTo(lowerValue) < 0)
                reboundValue = lowerValue;
            if (reboundValue.compareTo(higherValue) > 0)
                reboundValue = higherValue;

            reboundValue = reboundValue.setScale(1, RoundingMode.HALF_UP);
            List<DictSpConcreteStrengthCalibration> calibrationData = CommonDBHelper.get().getDictSpConcreteStrengthCalibrationListByCode(code);
            if(ObjectUtils.isEmpty(calibrationData))
                return null;

            BigDecimal lowerRebound = null, higherRebound = null;
            String lowerCorrection = null, higherCorrection = null;
            for (DictSpConcreteStrengthCalibration entity: calibrationData) {
                // Row rebound values are truncated to whole numbers by intValue, so a stored 32.7
                // is treated as 32.
                BigDecimal rowRebound = new BigDecimal(entity.getReboundValue().intValue());
                // compareTo ignores scale, so a rounded 35.0 matches a row value of 35 even though
                // their scales differ.
                if(reboundValue.compareTo(rowRebound) == 0)
                    return new BigDecimal(entity.getCalibrationValue());
                else if(rowRebound.compareTo(reboundValue) > 0) {
                    higherRebound = rowRebound;
                    higherCorrection = entity.getCalibrationValue();
                    break;
                }
                else {
                    lowerRebound = rowRebound;
                    lowerCorrection = entity.getCalibrationValue();
                }
            }
            // Null results when no pair brackets the value. For example, if the table starts at
            // 25, a clamped 20.0 meets a higher row first and breaks with no lower row. A value
            // above every row ends the loop with no higher row.
            if(lowerRebound == null || higherRebound == null || lowerCorrection == null || higherCorrection == null)
                return null;
            // Hands the value and the two bracketing rows to CalculateUtils.interpolation, with
            // the rebounds as the x pair and the parsed corrections as the y pair.
            return CalculateUtils.interpolation(reboundValue, lowerRebound, higherRebound, new BigDecimal(lowerCorrection), new BigDecimal(higherCorrection));
        }

        @Override
        public BigDecimal getConvertedValue(String dictSpConcreteStrengthParamValue, BigDecimal avgR, BigDecimal protectiveLayerThickness, boolean dry) {
            BigDecimal max = BigDecimal.valueOf(6);
            // The depth is capped at 6 before rounding, so 7.43 becomes 6.0 and 3.46 becomes 3.5;
            // this rounded value is part of the row filter.
            if (protectiveLayerThickness.compareTo(max) > 0)
                protectiveLayerThickness = max;
            protectiveLayerThickness = protectiveLayerThickness.setScale(1, RoundingMode.HALF_UP);
            List<DictSpConcreteStrengthCurveMap> curveMapList = CommonDBHelper.get().getDictSpConcreteStrengthCurveMapListByDm(dictSpConcreteStrengthParamValue, dry, protectiveLayerThickness);
            if(ObjectUtils.isEmpty(curveMapList))
                return null;

            // The range checks use the first and last rows as the table bounds, which assumes the
            // list is sorted by ascending rebound average.
            if(avgR.compareTo(new BigDecimal(curveMapList.get(0).getReboundAverage())) < 0) {
                return BigDecimal.valueOf(-2);
            }
            if(avgR.compareTo(new BigDecimal(curveMapList.get(curveMapList.size() - 1).getReboundAverage())) > 0) {
                return BigDecimal.valueOf(-1);
            }
            BigDecimal lowerRebound = null, lowerValue = null, higherRebound = null, higherValue = null;
            for (DictSpConcreteStrengthCurveMap entity : curveMapList) {
                BigDecimal rowRebound = new BigDecimal(entity.getReboundAverage());
                BigDecimal rowConversion = new BigDecimal(entity.getConversion());
                if (avgR.compareTo(rowRebound) == 0)
                    return rowConversion;
                // Same bracketing scan as the correction lookup: rows below avgR update the lower
                // pair, and the first row above it ends the loop.
                if (rowRebound.compareTo(avgR) > 0) {
                    higherRebound = rowRebound;
                    higherValue = rowConversion;
                    break;
                } else {
                    lowerRebound = rowRebound;
                    lowerValue = rowConversion;
                }
            }
            if (lowerRebound == null || higherRebound == null)
                return null;
            return CalculateUtils.interpolation(avgR, lowerRebound, higherRebound, lowerValue, higherValue);
        }
    };

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * 1 while creating a record (new or reuse) and 2 while modifying; it decides whether saveData
     * sets the create fields and which log text it writes.
     */
    private int mode = 1;

    /**
     * Zero-based page index of the member list; queryMemberList resets it or advances it.
     */
    private int mMemberPage = 0;

    /**
     * Non-null only when the chosen bridge has getSpecial() equal to 1; the query and initData
     * methods refuse to run without it.
     */
    CheckTaskStructurePo checkBean;
    /**
     * The strength and depth records are edited side by side and always carry the same id, so they
     * can be read together later.
     */
    SpBridgeConcreteStrength concreteStrengthCheckData;
    SpBridgeCarbonizationDepth carbonizationDepthCheckData;
    /**
     * The three child lists are replaced wholesale by the view through the setters below, and
     * saveData inserts them under the current record ids.
     */
    List<SpBridgeCarbonizationDepthData> carbonizationDepthData;
    List<SpBridgeConcreteReboundData> spBridgeConcreteReboundData;
    List<CalibrationReboundInstruction> calibrationReboundInstructions;
    /**
     * Loaded once at construction; if it is null, every saveData call stops with a message.
     */
    DictSpConcreteStrengthCurve concreteStrengthCurve;

    @Inject
    public ConcreteStrengthPresenter(ConcreteStrengthContract.Model model, ConcreteStrengthContract.View rootView) {
        super(model, rootView);
        concreteStrengthCurve = CommonDBHelper.get().getDefaultConcreteStrengthCurve();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so nothing here should use them
        // after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Clears the bridge first, so a null argument or a bridge whose special flag is not 1 leaves
     * the presenter without a bridge. Only the second case shows a toast. clearData runs in every
     * case.
     */
    public void init(CheckTaskStructurePo checkBean){
        this.checkBean = null;
        if (checkBean != null) {
            if (checkBean.getSpecial() == null || !checkBean.getSpecial().equals(1)) {
                ToastUtils.showShort("该桥梁没有专项检测");
            } else this.checkBean = checkBean;
        }
        clearData();
    }

    /**
     * Starts a blank record pair. The depth record takes the strength record's fresh UUID as its
     * own id, mode returns to 1, and the child lists are emptied. The task and bridge ids are
     * copied only when a bridge is set. The view is cleared last.
     */
    public void clearData() {
        concreteStrengthCheckData = new SpBridgeConcreteStrength();
        concreteStrengthCheckData.setId(UUID.randomUUID().toString());
        mode = 1;
        carbonizationDepthCheckData = new SpBridgeCarbonizationDepth();
        carbonizationDepthCheckData.setId(concreteStrengthCheckData.getId());
        carbonizationDepthData = new ArrayList<>();
        spBridgeConcreteReboundData = new ArrayList<>();
        calibrationReboundInstructions = new ArrayList<>();
        if (checkBean != null) {
            concreteStrengthCheckData.setTaskStructId(checkBean.getTaskStructId());
            concreteStrengthCheckData.setBridgeId(checkBean.getStructId());
            carbonizationDepthCheckData.setTaskStructId(checkBean.getTaskStructId());
            carbonizationDepthCheckData.setBridgeId(checkBean.getStructId());
        }
        mRootView.clearData();
    }

    /**
     * Copies an existing record as a new one under a fresh UUID; mode is set to 1 after initData
     * whatever initData returns.
     */
    public void reuse(SpBridgeConcreteStrength entity) {
        initData(UUID.randomUUID().toString(), entity);
        mode = 1;
    }

    /**
     * Loads a stored record pair into the form under the given id. Child rows and files are read
     * by the source id (incId) and then re-pointed at the target id. When id equals incId
     * (modify), only the file ids are kept. Returns false, leaving the current state untouched,
     * when no bridge is set or no depth record exists for the source.
     */
    public boolean initData(String id, SpBridgeConcreteStrength entity) {
        if (checkBean == null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return false;
        }
        String incId = entity.getId();
        SpBridgeCarbonizationDepth carbonizationDepth = DBHelper.getInstance().getSpBridgeCarbonizationDepthByMainId(incId);
        if (carbonizationDepth == null) {
            ToastUtils.showShort("无法获取碳化深度检测记录");
            return false;
        }
        // The stored depth record is used directly and gets its id overwritten, so it now belongs
        // to the target id rather than the source.
        carbonizationDepthCheckData = carbonizationDepth;
        concreteStrengthCheckData = JsonUtils.getModel(JsonUtils.toJson(entity), SpBridgeConcreteStrength.class);
        concreteStrengthCheckData.setId(id);
        // Task and bridge ids always come from the current bridge, so a reused record moves to the
        // selected bridge.
        concreteStrengthCheckData.setTaskStructId(checkBean.getTaskStructId());
        concreteStrengthCheckData.setBridgeId(checkBean.getStructId());
        carbonizationDepthCheckData.setId(concreteStrengthCheckData.getId());
        carbonizationDepthCheckData.setTaskStructId(checkBean.getTaskStructId());
        carbonizationDepthCheckData.setBridgeId(checkBean.getStructId());
        carbonizationDepthData = DBHelper.getInstance().getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(incId);
        // Every depth row gets a new UUID even when modifying, because saveData inserts these rows
        // again under the current depth id.
        for (SpBridgeCarbonizationDepthData data : carbonizationDepthData) {
            data.setCarbonizationDepthId(carbonizationDepthCheckData.getId());
            data.setId(UUID.randomUUID().toString());
        }
        spBridgeConcreteReboundData = DBHelper.getInstance().getSpBridgeConcreteReboundDataByConcreteStrengthId(incId);
        for (SpBridgeConcreteReboundData data : spBridgeConcreteReboundData) {
            data.setConcreteStrengthId(concreteStrengthCheckData.getId());
            data.setId(UUID.randomUUID().toString());
        }
        calibrationReboundInstructions = DBHelper.getInstance().getCalibrationReboundInstructionByConcreteStrengthId(incId);
        for (CalibrationReboundInstruction data : calibrationReboundInstructions) {
            data.setConcreteStrengthId(concreteStrengthCheckData.getId());
            data.setId(UUID.randomUUID().toString());
        }
        // Only files of type 1 are loaded, matching the type saveData uses when it writes photos.
        List<SpBridgeFile> fileList = DBHelper.getInstance().getSpBridgeFileByRid(incId, 1);
        for(SpBridgeFile file: fileList)
        {
            file.setRid(concreteStrengthCheckData.getId());
            // On reuse, file ids are cleared, so the view treats these photos as new. saveData then
            // creates new file rows for them under the current record id.
            if (!TextUtils.equals(id, incId)) file.setId(null);
        }
        mRootView.initView(
                concreteStrengthCheckData,
                carbonizationDepthCheckData,
                fileList
        );
        return true;
    }

    /**
     * Keeps the record's own id, so saving writes under the existing key; mode 2 leaves the create
     * fields as loaded.
     */
    public void modify(SpBridgeConcreteStrength entity) {
        initData(entity.getId(), entity);
        mode = 2;
    }

    /**
     * Builds a one-line summary from member, position, surface, angle, design strength and design
     * thickness. A position named "无" adds nothing. The text is shown only when checkBaseInfo
     * passes; otherwise it is cleared.
     */
    public void setCheckResult() {
        if (checkBaseInfo()) {
            String positionAttribute = concreteStrengthCheckData.getPositionAttribute().getName();
            mRootView.setCheckResult(
                    concreteStrengthCheckData.getMemberName()
                            .concat(positionAttribute.equals("无") ? "" :positionAttribute)
                            .concat(concreteStrengthCheckData.getSurface().getName())
                            .concat("；角度：")
                            .concat(concreteStrengthCheckData.getAngle().getName())
                            .concat("；设计强度：")
                            .concat(concreteStrengthCheckData.getDesignStrength().getName())
                            .concat("；设计厚度：")
                            .concat(mRootView.getDesignThickness().toString())
                            .concat("mm。")
            );
        } else mRootView.setCheckResult("");
    }

    /**
     * Design thickness is read from the view each time and is not stored here, so the view must
     * hold a value before a summary or save is possible.
     */
    public boolean checkBaseInfo() {
        return concreteStrengthCheckData != null
                && StringUtils.isNotEmpty(concreteStrengthCheckData.getMemberCode())
                && concreteStrengthCheckData.getPositionAttribute() != null
                && concreteStrengthCheckData.getSurface() != null
                && concreteStrengthCheckData.getAngle() != null
                && concreteStrengthCheckData.getDesignStrength() != null
                && mRootView.getDesignThickness() != null;
    }

    public void queryPartList() {
        if(checkBean == null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return;
        }
        // Parts are looked up by the bridge's struct id, which serves as the bridge id.
        List<PartPo> data = CommonDBHelper.get().queryPartByBridgeId(checkBean.getStructId());
        mRootView.onPartListResult(data);
    }

    /**
     * Writes the part to both records, and null clears it on both. The member list is loaded from
     * page 0 only for a non-null part when queryNextData is set.
     */
    public void setPart(PartPo data, boolean queryNextData) {
        concreteStrengthCheckData.setPartName(data == null ? null : data.getName());
        concreteStrengthCheckData.setPartCode(data == null ? null : data.getCode());
        carbonizationDepthCheckData.setPartName(data == null ? null : data.getName());
        carbonizationDepthCheckData.setPartCode(data == null ? null : data.getCode());
        if (data == null || !queryNextData) return;
        queryMemberList(true);
    }

    /**
     * Needs a part on the strength record. The span filter comes from the view at call time.
     */
    public void queryMemberList(boolean reset) {
        if (concreteStrengthCheckData == null || TextUtils.isEmpty(concreteStrengthCheckData.getPartCode())) {
            ToastUtils.showShort("请先选择部件");
            return;
        }
        String span = mRootView.getSpan();

        // reset starts the paging again from the first page. Otherwise the next page is fetched.
        if (reset) {
            mMemberPage = 0;
        } else {
            mMemberPage++;
        }
        String code = concreteStrengthCheckData.getPartCode();
        Page<MemberPo> data = CommonDBHelper.get().queryMembersPaging(checkBean.getStructId(), code, span, "", mMemberPage);
        // reset and hasNextPage are passed through so the view can choose between replacing and
        // appending, and knows whether to ask for more.
        mRootView.onMemberListResult(data.getRecords(), reset, data.hasNextPage());
    }

    /**
     * Mirrors the member onto both records, then always refreshes the summary, even when clearing.
     */
    public void setMember(MemberPo data, boolean queryNextData) {
        concreteStrengthCheckData.setMemberCode(data == null ? null : data.getCode());
        concreteStrengthCheckData.setMemberId(data == null ? null : data.getId());
        concreteStrengthCheckData.setMemberName(data == null ? null : data.getName());
        carbonizationDepthCheckData.setMemberCode(data == null ? null : data.getCode());
        carbonizationDepthCheckData.setMemberId(data == null ? null : data.getId());
        carbonizationDepthCheckData.setMemberName(data == null ? null : data.getName());

        if (data != null && queryNextData) {
            queryCheckLocal();
        }
        setCheckResult();
    }

    public void queryCheckLocal() {
        if(concreteStrengthCheckData == null || StringUtils.isEmpty(concreteStrengthCheckData.getMemberCode())) {
            ToastUtils.showShort("请选择构件");
            return;
        }
        // The member is looked up again by bridge and code to get its subpart id, which selects
        // the position attribute list.
        MemberPo member = CommonDBHelper.get().queryMember(checkBean.getStructId(), concreteStrengthCheckData.getMemberCode());
        if(member == null) {
            ToastUtils.showShort("构件不存在");
            return;
        }
        // Loads the position attributes for the member's subpart, with the flag value 1.
        List<DisAttributePo> data = DBHelper.getInstance().queryDisAttrListBySubPart(member.getSubpartId(), (byte) 1);
        mRootView.onCheckLocalResult(data);
    }

    /**
     * The attribute id goes to both records, but the attribute object, which setCheckResult reads
     * for its name, is kept only on the strength record.
     */
    public void setCheckLocal(DisAttributePo data, boolean queryNextData) {
        concreteStrengthCheckData.setPositionAttributeId(data == null ? null : data.getId());
        carbonizationDepthCheckData.setPositionAttributeId(data == null ? null : data.getId());
        concreteStrengthCheckData.setPositionAttribute(data);
        if (data != null && queryNextData) {
            queryDesignStrength();
        }
        setCheckResult();
    }

    public void queryDesignStrength() {
        // Design strength options are the common dictionary rows under the parent code
        // "concreteStrength".
        List<DictCommonParam> data = CommonDBHelper.get().getPublicParamListByParentCode("concreteStrength");
        mRootView.onDesignStrengthResult(data);
    }

    public void setDesignStrength(DictCommonParam data, boolean queryNextData) {
        concreteStrengthCheckData.setDesignStrengthId(data == null ? null : data.getId());
        concreteStrengthCheckData.setDesignStrength(data);
        if (data != null && queryNextData) {
            querySurface();
        }
        setCheckResult();
    }

    public void querySurface() {
        List<DictCommonParam> data = CommonDBHelper.get().getPublicParamListByParentCode("surface");
        mRootView.onSurfaceResult(data);
    }

    /**
     * The surface id is also copied to the depth record; design strength and angle stay on the
     * strength record only.
     */
    public void setSurface(DictCommonParam data, boolean queryNextData) {
        concreteStrengthCheckData.setSurfaceId(data == null ? null : data.getId());
        concreteStrengthCheckData.setSurface(data);
        carbonizationDepthCheckData.setSurfaceId(data == null ? null : data.getId());
        if (data != null && queryNextData) {
            queryAngle();
        }
        setCheckResult();
    }

    public void queryAngle() {
        List<DictCommonParam> data = CommonDBHelper.get().getPublicParamListByParentCode("angle");
        mRootView.onAngleResult(data);
    }

    public void setAngle(DictCommonParam data, boolean queryNextData) {
        concreteStrengthCheckData.setAngleId(data == null ? null : data.getId());
        concreteStrengthCheckData.setAngle(data);
        if (data != null && queryNextData) {
            queryRatedValuePublicParam();
        }
        setCheckResult();
    }

    /**
     * Loads two lists at once, calibration cycles and calibration angles, for the view's
     * calibration input.
     */
    public void queryRatedValuePublicParam() {
        List<DictCommonParam> detectCycles = CommonDBHelper.get().getPublicParamListByParentCode("calibrationCycle");
        List<DictCommonParam> angles = CommonDBHelper.get().getPublicParamListByParentCode("calibrationAngle");
        mRootView.onRatedValuePublicParamResult(detectCycles, angles);
    }

    public String getConcreteStrengthId() {
        return concreteStrengthCheckData.getId();
    }

    public String getCarbonizationDepthId() {
        return carbonizationDepthCheckData.getId();
    }

    /**
     * The three setters keep the view's list references as given; saveData reads whatever they
     * hold at save time.
     */
    public void setCarbonizationDepthData(List<SpBridgeCarbonizationDepthData> data) {
        carbonizationDepthData = data;
    }

    public void setSpBridgeConcreteReboundData(List<SpBridgeConcreteReboundData> data) {
        spBridgeConcreteReboundData = data;
    }

    public void setCalibrationReboundInstruction(List<CalibrationReboundInstruction> data) {
        calibrationReboundInstructions = data;
    }

    public List<CalibrationReboundInstruction> getRatedValueData() {
        return calibrationReboundInstructions;
    }

    public List<SpBridgeConcreteReboundData> getReboundValueData() {
        return spBridgeConcreteReboundData;
    }

    public List<SpBridgeCarbonizationDepthData> getCarbonizationDepthData() {
        return carbonizationDepthData;
    }

    /**
     * Validates the input in order: base info, depth data, rebound data, curve. It then stamps
     * both records, merges photos, runs the strength calculation and writes everything. Each
     * failed check shows a toast and returns before anything is written.
     */
    public void saveData(List<MediaBaseFile> photoData, String note, String result) {
        if(concreteStrengthCheckData == null || carbonizationDepthCheckData == null || !checkBaseInfo()) {
            ToastUtils.showShort("录入信息不完整或有误");
            return;
        }
        if(ObjectUtils.isEmpty(carbonizationDepthData)) {
            ToastUtils.showShort("请录入碳化深度数据");
            return;
        }
        if(ObjectUtils.isEmpty(spBridgeConcreteReboundData)) {
            ToastUtils.showShort("请录入回弹值");
            return;
        }
        if(concreteStrengthCurve == null) {
            ToastUtils.showShort("无法获取测强曲线");
            return;
        }
        concreteStrengthCheckData.setConcreteStrengthCurveId(concreteStrengthCurve.getId());
        concreteStrengthCheckData.setRemark(note);
        concreteStrengthCheckData.setResult(result);
        carbonizationDepthCheckData.setRemark(note);
        carbonizationDepthCheckData.setResult(result);
        List<SpBridgeFile> photo = new ArrayList<>();
        // Files already stored for this record id, used to keep the ones the view still shows.
        List<SpBridgeFile> beforePhoto = DBHelper.getInstance().getSpBridgeFileByRid(concreteStrengthCheckData.getId(), 1);
        if (!ObjectUtils.isEmpty(photoData))
            for (MediaBaseFile item : photoData) {
                // A photo without an id is new: it gets a fresh UUID, file status 1, upload flag 0
                // and this record's id. A photo with an id keeps its stored row only if a match is
                // found in beforePhoto. Removing the match lets each stored row be claimed once,
                // and an id with no match adds nothing.
                if (TextUtils.isEmpty(item.getId())) {
                    SpBridgeFile entity = new SpBridgeFile();
                    entity.setId(UUID.randomUUID().toString());
                    entity.setTaskStructId(concreteStrengthCheckData.getTaskStructId());
                    entity.setType(1);
                    entity.setRid(concreteStrengthCheckData.getId());
                    entity.setFileName(item.getFileName());
                    entity.setLocalFileUrl(item.getLinkUrl());
                    entity.setFileStatus(1);
                    entity.setFileType(item.getFileType());
                    entity.setGmtUpdate(new Date());
                    entity.setGmtCreate(new Date());
                    entity.setIsDeleted(0);
                    entity.setFileUpload(0);
                    photo.add(entity);
                } else {
                    for(Iterator<SpBridgeFile> it = beforePhoto.iterator(); it.hasNext();){
                        SpBridgeFile entity = it.next();
                        if(TextUtils.equals(entity.getId(), item.getId())){
                            photo.add(entity);
                            it.remove();
                            break;
                        }
                    }
                }
            }
        concreteStrengthCheckData.setGmtUpdate(new Date());
        carbonizationDepthCheckData.setGmtUpdate(new Date());
        concreteStrengthCheckData.setUpdateBy(UserHelper.getUserId());
        carbonizationDepthCheckData.setUpdateBy(UserHelper.getUserId());
        concreteStrengthCheckData.setCheckDate(new Date());
        carbonizationDepthCheckData.setCheckDate(new Date());
        // Create time and creator are set only in mode 1; a modified record keeps the values it
        // was loaded with.
        if (mode == 1) {
            concreteStrengthCheckData.setGmtCreate(new Date());
            concreteStrengthCheckData.setCreateBy(UserHelper.getUserId());
            carbonizationDepthCheckData.setGmtCreate(new Date());
            carbonizationDepthCheckData.setCreateBy(UserHelper.getUserId());
        }
        concreteStrengthCheckData.setTenantId(UserHelper.getTenantId());
        carbonizationDepthCheckData.setTenantId(UserHelper.getTenantId());
        concreteStrengthCheckData.setIsDeleted(0);
        carbonizationDepthCheckData.setIsDeleted(0);
        concreteStrengthCheckData.setIsPump(mRootView.getIsPump());
        // The view's design thickness is stored on the depth record as its protective layer
        // thickness and is also passed to the calculation.
        carbonizationDepthCheckData.setProtectiveLayerThickness(mRootView.getDesignThickness());

        // Each stored row holds comma-separated readings, so "35,36,34" becomes ["35", "36",
        // "34"]. The outer list keeps one entry per row, in row order.
        List<List<String>> rValues = new ArrayList<>(spBridgeConcreteReboundData.size());
        for (SpBridgeConcreteReboundData data : spBridgeConcreteReboundData)
            rValues.add(Arrays.asList(data.getData().split(",")));
        List<List<String>> kValues = new ArrayList<>(carbonizationDepthData.size());
        for (SpBridgeCarbonizationDepthData data : carbonizationDepthData)
            kValues.add(Arrays.asList(data.getData().split(",")));
        // Design strength names lose every "C", so "C30" is passed as "30". The angle and surface
        // codes select the mapper's correction rows, and pumping is true only when the view
        // returns 1.
        ConcreteStrengthResult concreteStrengthResult = ConcreteStrengthUtils.calculate(
                concreteStrengthCurve.getId(),
                rValues,
                kValues,
                mRootView.getDesignThickness().toString(),
                concreteStrengthCheckData.getDesignStrength().getName().replaceAll("C", ""),
                concreteStrengthCheckData.getAngle().getCode(),
                concreteStrengthCheckData.getSurface().getCode(),
                mRootView.getIsPump() == 1,
                concreteStrengthDataBaseMapper
        );

        // A new result row with a fresh UUID is built on each save and written through a replace
        // call. The result scale is stored as text, or null when the calculation gave no result.
        SpBridgeConcreteStrengthResult concreteStrengthResultEntity = new SpBridgeConcreteStrengthResult();
        concreteStrengthResultEntity.setId(UUID.randomUUID().toString());
        concreteStrengthResultEntity.setAiuc(concreteStrengthResult.getAiuc());
        concreteStrengthResultEntity.setAverageValue(concreteStrengthResult.getAverageValue());
        concreteStrengthResultEntity.setConcreteStrengthId(concreteStrengthCheckData.getId());
        concreteStrengthResultEntity.setEstimatedValue(concreteStrengthResult.getEstimatedValue());
        concreteStrengthResultEntity.setEsuc(concreteStrengthResult.getEsuc());
        concreteStrengthResultEntity.setMinimumValue(concreteStrengthResult.getMinimumValue());
        concreteStrengthResultEntity.setScale(concreteStrengthResult.getResult() == null ? null : String.valueOf(concreteStrengthResult.getResult().getScale()));
        concreteStrengthResultEntity.setStandardDeviation(concreteStrengthResult.getStandardDeviation());

        // The depth result keeps the design thickness as text next to the average and the ratio
        // from the same calculation.
        SpBridgeCarbonizationDepthResult carbonizationDepthResult = new SpBridgeCarbonizationDepthResult();
        carbonizationDepthResult.setId(UUID.randomUUID().toString());
        carbonizationDepthResult.setAverageValue(concreteStrengthResult.getCdAverageValue());
        carbonizationDepthResult.setCarbonizationDepthId(carbonizationDepthCheckData.getId());
        carbonizationDepthResult.setDesignValue(mRootView.getDesignThickness().toString());
        carbonizationDepthResult.setRatio(concreteStrengthResult.getCdRatio());
        carbonizationDepthResult.setScale(concreteStrengthResult.getCdResult() == null ? null : String.valueOf(concreteStrengthResult.getCdResult().getScale()));

        // Both main records are written before their results, files and child rows, all keyed by
        // the shared id.
        DBHelper.getInstance().insertSpBridgeConcreteStrength(concreteStrengthCheckData);
        DBHelper.getInstance().insertSpBridgeCarbonizationDepth(carbonizationDepthCheckData);
        DBHelper.getInstance().replaceSpBridgeConcreteStrengthResult(concreteStrengthResultEntity);
        DBHelper.getInstance().replaceSpBridgeCarbonizationDepthResult(carbonizationDepthResult);
        DBHelper.getInstance().reInsertSpBridgeFile(concreteStrengthCheckData.getId(), 1, photo);
        DBHelper.getInstance().insertCalibrationReboundInstruction(calibrationReboundInstructions, concreteStrengthCheckData.getId());
        DBHelper.getInstance().insertSpBridgeCarbonizationDepthData(carbonizationDepthData, carbonizationDepthCheckData.getId());
        DBHelper.getInstance().insertSpBridgeConcreteReboundData(spBridgeConcreteReboundData, concreteStrengthCheckData.getId());

        // One log entry per record, both using mode as the handle type and the same add or modify
        // text; they are inserted in a single call.
        DBLogPo strengthLog = CommonDBHelper.get().createDBLog();
        strengthLog.setHandle("桥梁定检-专项检测-"
                .concat(mode == 1 ? "新增" : "修改").concat("专项数据"));
        strengthLog.setHandleType(mode);
        strengthLog.setContent(JsonUtils.toJson(concreteStrengthCheckData));
        DBLogPo depthLog = CommonDBHelper.get().createDBLog();
        depthLog.setHandle("桥梁定检-专项检测-"
                .concat(mode != 1 ? "修改" : "新增").concat("专项数据"));
        depthLog.setHandleType(mode);
        depthLog.setContent(JsonUtils.toJson(carbonizationDepthCheckData));
        CommonDBHelper.get().insertDBLog(strengthLog, depthLog);

        // The view learns of success only after every write and log insert has run.
        mRootView.saveSuccess();
    }
}
