/*
 * Runs the concrete strength and carbonization depth check for one bridge: it holds two draft
 * records that share one id, fills their part, member, position, strength, surface and angle
 * fields, and finally computes and saves the result. The view drives a cascade in which each set
 * call may run the next query, and each query hands a dictionary list back to the view. init and
 * clearData start a new draft, while reuse and modify load a stored record into a new or the same
 * id. saveData checks the draft, reconciles attached files, calculates through the static mapper,
 * and writes every table and log entry.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.bean.CommonMember;
import com.calmemex.common_data.bean.CommonPart;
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
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.app.utils.calculate.CalculateUtils;
import com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthDataBaseMapper;
import com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthResult;
import com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength.ConcreteStrengthUtils;
import com.calmemex.module_city_bridge.mvp.contract.ConcreteStrengthContract;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.po.CalibrationReboundInstruction;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthResult;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrengthResult;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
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

/**
 * 混凝土强度检测
 */
@FragmentScope
public class ConcreteStrengthPresenter extends BasePresenter<ConcreteStrengthContract.Model, ConcreteStrengthContract.View> {
    /**
     * Injected framework collaborators; onDestroy sets each to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    // 1：新增，2：修改
    private int mode = 1;

    /**
     * Selected structure; it is non-null only when its special flag equals 1, and most queries and
     * initData refuse to run without it.
     */
    CheckTaskStructurePo checkBean;
    /**
     * Draft concrete strength record; clearData and initData give carbonizationDepthCheckData the
     * same id, and the saved rows depend on that.
     */
    SpBridgeConcreteStrength concreteStrengthCheckData;
    SpBridgeCarbonizationDepth carbonizationDepthCheckData;
    /**
     * Measurement rows that the view replaces through the setters. saveData splits each row's data
     * string on commas before calculating.
     */
    List<SpBridgeCarbonizationDepthData> carbonizationDepthData;
    List<SpBridgeConcreteReboundData> spBridgeConcreteReboundData;
    List<CalibrationReboundInstruction> calibrationReboundInstructions;

    /**
     * Strength curve loaded once when the presenter is built; saveData refuses to save while it is
     * null and stores its id on the record.
     */
    DictSpConcreteStrengthCurve concreteStrengthCurve;

    /**
     * The default curve is read here, so a curve added to the database later is not seen until a
     * new presenter is built.
     */
    @Inject
    public ConcreteStrengthPresenter(ConcreteStrengthContract.Model model, ConcreteStrengthContract.View rootView) {
        super(model, rootView);
        this.concreteStrengthCurve = CommonDBHelper.get().getDefaultConcreteStrengthCurve();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化检测bean
     */
    public void init(CheckTaskStructurePo checkTaskStructure) {
        // The previous selection is dropped first, so a structure without the special check leaves
        // checkBean null, and the draft built next carries no task or bridge ids.
        this.checkBean = null;
        if (checkTaskStructure != null) {
            if (checkTaskStructure.getSpecial() != null && checkTaskStructure.getSpecial().equals(1)) {
                this.checkBean = checkTaskStructure;
            } else {
                ToastUtils.showShort("该桥梁没有专项检测");
            }
        }

        clearData();
    }

    /**
     * 清空所有数据
     */
    public void clearData() {
        // A fresh UUID and mode 1 mean the next save inserts a new record rather than overwriting
        // the one loaded before.
        this.concreteStrengthCheckData = new SpBridgeConcreteStrength();
        this.concreteStrengthCheckData.setId(UUID.randomUUID().toString());
        mode = 1;

        this.carbonizationDepthCheckData = new SpBridgeCarbonizationDepth();
        // The carbonization record reuses the concrete id, so initData can later find it by the
        // concrete record's id.
        this.carbonizationDepthCheckData.setId(this.concreteStrengthCheckData.getId());
        this.carbonizationDepthData = new ArrayList<>();
        this.spBridgeConcreteReboundData = new ArrayList<>();
        this.calibrationReboundInstructions = new ArrayList<>();

        // Without a selected structure the draft keeps null task and bridge ids; initData and
        // saveData still need checkBean or a passing checkBaseInfo.
        if (checkBean != null) {
            concreteStrengthCheckData.setTaskStructId(checkBean.getTaskStructId());
            concreteStrengthCheckData.setBridgeId(checkBean.getStructId());
            carbonizationDepthCheckData.setTaskStructId(checkBean.getTaskStructId());
            carbonizationDepthCheckData.setBridgeId(checkBean.getStructId());
        }

        mRootView.clearData();
    }

    /**
     * Copies a stored record under a new random id and sets mode 1, so saving adds a second record
     * and leaves the source untouched.
     */
    public void reuse(SpBridgeConcreteStrength concrete) {
        initData(UUID.randomUUID().toString(), concrete);
        mode = 1;
    }

    /**
     * Loads a stored record under its own id and sets mode 2, so saving writes over it and keeps
     * its creation fields.
     */
    public void modify(SpBridgeConcreteStrength concrete) {
        initData(concrete.getId(), concrete);
        mode = 2;
    }

    /**
     * Returns false and leaves the draft unchanged when no structure is selected or the stored
     * record has no carbonization depth row. Otherwise it rebuilds the whole draft from the
     * database and sends it to the view.
     */
    public boolean initData(String id, SpBridgeConcreteStrength concrete) {
        if (checkBean == null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return false;
        }

        // Every child table is read with the source id before the draft's id is changed; reading
        // after the change would find nothing on reuse.
        String originalConcreteStrengthId = concrete.getId();

        SpBridgeCarbonizationDepth carbonizationDepth = DBHelper.getInstance().getSpBridgeCarbonizationDepthByMainId(originalConcreteStrengthId);
        if (carbonizationDepth == null) {
            ToastUtils.showShort("无法获取碳化深度检测记录");
            return false;
        }
        this.carbonizationDepthCheckData = carbonizationDepth;

        // A JSON round trip produces a separate object, so later edits to the draft do not change
        // the record the caller passed in.
        this.concreteStrengthCheckData = JsonUtils.getModel(JsonUtils.toJson(concrete), SpBridgeConcreteStrength.class);
        this.concreteStrengthCheckData.setId(id);
        this.concreteStrengthCheckData.setTaskStructId(checkBean.getTaskStructId());
        this.concreteStrengthCheckData.setBridgeId(checkBean.getStructId());

        // The loaded carbonization record takes the draft's id and the current structure, which
        // keeps the two records linked after a reuse.
        carbonizationDepthCheckData.setId(this.concreteStrengthCheckData.getId());
        carbonizationDepthCheckData.setTaskStructId(checkBean.getTaskStructId());
        carbonizationDepthCheckData.setBridgeId(checkBean.getStructId());

        // Each child row gets a fresh UUID even on modify. It points at the draft id, so the
        // insert calls in saveData write it as a new row.
        this.carbonizationDepthData = DBHelper.getInstance().getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(originalConcreteStrengthId);
        for (SpBridgeCarbonizationDepthData carbonizationDepthData : carbonizationDepthData) {
            carbonizationDepthData.setCarbonizationDepthId(carbonizationDepthCheckData.getId());
            carbonizationDepthData.setId(UUID.randomUUID().toString());
        }

        this.spBridgeConcreteReboundData = DBHelper.getInstance().getSpBridgeConcreteReboundDataByConcreteStrengthId(originalConcreteStrengthId);
        for (SpBridgeConcreteReboundData spBridgeConcreteReboundData : spBridgeConcreteReboundData) {
            spBridgeConcreteReboundData.setConcreteStrengthId(concreteStrengthCheckData.getId());
            spBridgeConcreteReboundData.setId(UUID.randomUUID().toString());
        }

        this.calibrationReboundInstructions = DBHelper.getInstance().getCalibrationReboundInstructionByConcreteStrengthId(originalConcreteStrengthId);
        for (CalibrationReboundInstruction calibrationReboundInstruction : calibrationReboundInstructions) {
            calibrationReboundInstruction.setConcreteStrengthId(concreteStrengthCheckData.getId());
            calibrationReboundInstruction.setId(UUID.randomUUID().toString());
        }

        // Attached files are pointed at the new id and, on reuse, their id is cleared, so the view
        // treats them as files from this record.
        List<SpBridgeFile> spBridgeFiles = DBHelper.getInstance().getSpBridgeFileByRid(originalConcreteStrengthId, 1);
        // When id equals the source id (modify), file ids are kept, so saveData can match them
        // against the stored files.
        for (SpBridgeFile spBridgeFile : spBridgeFiles) {
            spBridgeFile.setRid(this.concreteStrengthCheckData.getId());
            if (!TextUtils.equals(id, originalConcreteStrengthId)) spBridgeFile.setId(null);
        }

        // Only the two records and the files go to the view; the measurement lists stay here and
        // are read back through the getters.
        mRootView.initView(concreteStrengthCheckData, carbonizationDepthCheckData, spBridgeFiles);

        return true;
    }

    /**
     * Builds a one-line summary such as member "M1", position "无", surface "S", angle "A",
     * strength "C30" and thickness 25 giving "M1S；角度：A；设计强度：C30；设计厚度：25mm。". The text is cleared
     * whenever checkBaseInfo fails.
     */
    public void setCheckResult() {
        if (checkBaseInfo()) {
            // A position named "无" adds nothing to the summary, so the member name runs straight
            // into the surface name.
            String partialName = concreteStrengthCheckData.getPositionAttribute().getName();
            String checkResult = concreteStrengthCheckData.getMemberName()
                    .concat("无".equals(partialName) ? "" : partialName)
                    .concat(concreteStrengthCheckData.getSurface().getName())
                    .concat("；角度：")
                    .concat(concreteStrengthCheckData.getAngle().getName())
                    .concat("；设计强度：")
                    .concat(concreteStrengthCheckData.getDesignStrength().getName())
                    .concat("；设计厚度：")
                    .concat(mRootView.getDesignThickness().toString())
                    .concat("mm。");

            mRootView.setCheckResult(checkResult);
        } else {
            mRootView.setCheckResult("");
        }
    }

    /**
     * 检查基本信息是否正确
     */
    public boolean checkBaseInfo() {
        // Requires a member code and every dictionary choice plus a design thickness from the
        // view. Part code is not checked here, because a member can only be chosen after a part.
        return concreteStrengthCheckData != null
                && StringUtils.isNotEmpty(concreteStrengthCheckData.getMemberCode())
                && concreteStrengthCheckData.getPositionAttribute() != null
                && concreteStrengthCheckData.getSurface() != null
                && concreteStrengthCheckData.getAngle() != null
                && concreteStrengthCheckData.getDesignStrength() != null
                && mRootView.getDesignThickness() != null;
    }

    /**
     * 查询部件列表
     */
    public void queryPartList() {
        // Parts come from separate tables for city checks and road bridges, and each branch sends
        // its own list type to the view.
        if (checkBean == null) {
            ToastUtils.showShort("请选择有专项检测的桥梁");
            return;
        }

        if (checkBean.isCityCheck()) {
            List<DictRcCityBridgePartPo> partPos = DBHelper.getInstance().queryPartByBridgeType(checkBean.getStructId());
            // Any part that has no members under this structure is dropped. Removing through the
            // iterator avoids a ConcurrentModificationException while the list is walked.
            Iterator<DictRcCityBridgePartPo> iterator = partPos.iterator();
            while (iterator.hasNext()){
                DictRcCityBridgePartPo partPo = iterator.next();
                List<BasicsCityBridgeMemberPo> members = DBHelper.getInstance().queryMembers1(checkBean.getStructId(), partPo.getCode(), null, null);
                if(ObjectUtils.isEmpty(members)){
                    iterator.remove();
                }
            }
            mRootView.onPartListResult(partPos);
        } else {
            List<PartPo> partPos = DBHelper.getInstance().getRoadBridgePartListByBridgeId(checkBean.getStructId(), null);
            Iterator<PartPo> iterator = partPos.iterator();
            while (iterator.hasNext()) {
                PartPo partPo = iterator.next();
                List<MemberPo> members = CommonDBHelper.get().queryMembers1(checkBean.getStructId(), partPo.getCode(), null, null);
                if (ObjectUtils.isEmpty(members)) {
                    iterator.remove();
                }
            }
            mRootView.onPartListResult(partPos);
        }
    }

    /**
     * 设置部件
     */
    public void setPart(CommonPart partPo, boolean isAutoQueryOther) {
        // A null part clears the part fields on both records. Only a non-null part with
        // isAutoQueryOther set goes on to load members.
        concreteStrengthCheckData.setPartName(partPo == null ? null : partPo.getPartName());
        concreteStrengthCheckData.setPartCode(partPo == null ? null : partPo.getPartCode());
        carbonizationDepthCheckData.setPartName(partPo == null ? null : partPo.getPartName());
        carbonizationDepthCheckData.setPartCode(partPo == null ? null : partPo.getPartCode());

        if (partPo != null && isAutoQueryOther) {
            queryMemberList();
        }
    }

    /**
     * 查询构件列表
     */
    public void queryMemberList() {
        // Needs a part code, which setPart sets; the current span from the view narrows the member
        // list.
        if (concreteStrengthCheckData == null || TextUtils.isEmpty(concreteStrengthCheckData.getPartCode())) {
            ToastUtils.showShort("请先选择部件");
            return;
        }

        // The member list comes from the DBHelper tables for city checks and from CommonDBHelper
        // for road bridges, matching the branch in queryPartList.
        if (checkBean.isCityCheck()) {
            String span = mRootView.getSpan();
            List<BasicsCityBridgeMemberPo> memberPos = DBHelper.getInstance().queryMembers1(checkBean.getStructId(),
                    concreteStrengthCheckData.getPartCode(),
                    span, "");
            mRootView.onMemberListResult(memberPos);
        } else {
            String span = mRootView.getSpan();
            List<MemberPo> members = CommonDBHelper.get().queryMembers1(checkBean.getStructId(),
                    concreteStrengthCheckData.getPartCode(),
                    span, "");
            mRootView.onMemberListResult(members);
        }
    }

    /**
     * 设置构件
     */
    public void setMember(CommonMember memberPo, boolean isAutoQueryOther) {
        // Member fields are mirrored onto the carbonization record, and the summary is rebuilt
        // even when the member is cleared.
        concreteStrengthCheckData.setMemberCode(memberPo == null ? null : memberPo.getMemberCode());
        concreteStrengthCheckData.setMemberId(memberPo == null ? null : memberPo.getMemberId());
        concreteStrengthCheckData.setMemberName(memberPo == null ? null : memberPo.getMemberName());

        carbonizationDepthCheckData.setMemberCode(memberPo == null ? null : memberPo.getMemberCode());
        carbonizationDepthCheckData.setMemberId(memberPo == null ? null : memberPo.getMemberId());
        carbonizationDepthCheckData.setMemberName(memberPo == null ? null : memberPo.getMemberName());

        // The cascade goes on to the position list only for a non-null member when
        // isAutoQueryOther is set; a false flag stops the chain here.
        if (memberPo != null && isAutoQueryOther) {
            queryCheckLocal();
        }

        setCheckResult();
    }

    /**
     * 查询构件部位列表
     */
    public void queryCheckLocal() {
        if (concreteStrengthCheckData == null || StringUtils.isEmpty(concreteStrengthCheckData.getMemberCode())) {
            ToastUtils.showShort("请选择构件");
            return;
        }

        // The member is looked up again by code to get its sub-part id. A missing member shows a
        // toast and sends no list to the view.
        if (checkBean.isCityCheck()) {
            BasicsCityBridgeMemberPo memberPo = DBHelper.getInstance().queryMember(checkBean.getStructId(), concreteStrengthCheckData.getMemberCode());
            if (memberPo == null) {
                ToastUtils.showShort("构件不存在");
                return;
            }

            List<DisAttributePo> disAttributePos = DBHelper.getInstance().queryDisAttrListBySubPart(memberPo.getSubpartId(), (byte) 1);
            mRootView.onCheckLocalResult(disAttributePos);
        } else {
            MemberPo memberPo = CommonDBHelper.get().queryMember(checkBean.getStructId(), concreteStrengthCheckData.getMemberCode());
            if (memberPo == null) {
                ToastUtils.showShort("构件不存在");
                return;
            }

            // The road branch reads position attributes through DBHelper1 and the city branch
            // through DBHelper, with the same arguments.
            List<DisAttributePo> disAttributePos = DBHelper1.getInstance().queryDisAttrListBySubPart(memberPo.getSubpartId(), (byte) 1);
            mRootView.onCheckLocalResult(disAttributePos);
        }
    }

    /**
     * 设置构件部位
     */
    public void setCheckLocal(DisAttributePo checkLocalPo, boolean isAutoQueryOther) {
        // Only the position id is mirrored onto the carbonization record; the full object stays on
        // the concrete record, where setCheckResult reads its name.
        concreteStrengthCheckData.setPositionAttributeId(checkLocalPo == null ? null : checkLocalPo.getId());
        carbonizationDepthCheckData.setPositionAttributeId(checkLocalPo == null ? null : checkLocalPo.getId());

        concreteStrengthCheckData.setPositionAttribute(checkLocalPo);

        if (checkLocalPo != null && isAutoQueryOther) {
            queryDesignStrength();
        }

        setCheckResult();
    }

    /**
     * 查询设计强度
     */
    public void queryDesignStrength() {
        // Design strength options come from the shared parameter dictionary under the parent code
        // "concreteStrength"; surface, angle and calibration use other parent codes.
        List<DictCommonParam> commonParams = CommonDBHelper.get().getPublicParamListByParentCode("concreteStrength");
        mRootView.onDesignStrengthResult(commonParams);
    }

    /**
     * 设置设计强度
     */
    public void setDesignStrength(DictCommonParam designStrength, boolean isAutoQueryOther) {
        // The dictionary object is kept next to its id because saveData strips "C" from its name
        // to get the numeric strength.
        concreteStrengthCheckData.setDesignStrengthId(designStrength == null ? null : designStrength.getId());
        concreteStrengthCheckData.setDesignStrength(designStrength);

        if (designStrength != null && isAutoQueryOther) {
            querySurface();
        }

        setCheckResult();
    }

    /**
     * 查询检测面
     */
    public void querySurface() {
        List<DictCommonParam> commonParams = CommonDBHelper.get().getPublicParamListByParentCode("surface");
        mRootView.onSurfaceResult(commonParams);
    }

    /**
     * 设置检测面
     */
    public void setSurface(DictCommonParam surface, boolean isAutoQueryOther) {
        // Surface id goes to both records, but the surface object, whose code saveData passes to
        // the calculation, is kept only on the concrete record.
        concreteStrengthCheckData.setSurfaceId(surface == null ? null : surface.getId());
        concreteStrengthCheckData.setSurface(surface);
        carbonizationDepthCheckData.setSurfaceId(surface == null ? null : surface.getId());

        if (surface != null && isAutoQueryOther) {
            queryAngle();
        }

        setCheckResult();
    }

    /**
     * 查询检测角度
     */
    public void queryAngle() {
        List<DictCommonParam> commonParams = CommonDBHelper.get().getPublicParamListByParentCode("angle");
        mRootView.onAngleResult(commonParams);
    }

    /**
     * 设置检测角度
     */
    public void setAngle(DictCommonParam angle, boolean isAutoQueryOther) {
        // The angle code is read in saveData for the angle correction, so the object is stored as
        // well as its id.
        concreteStrengthCheckData.setAngleId(angle == null ? null : angle.getId());
        concreteStrengthCheckData.setAngle(angle);

        if (angle != null && isAutoQueryOther) {
            queryRatedValuePublicParam();
        }

        setCheckResult();
    }

    /**
     * 查询标准值公共字典列表
     */
    public void queryRatedValuePublicParam() {
        // Last step of the cascade: the calibration cycle and calibration angle lists go to the
        // view together in one call.
        List<DictCommonParam> cycleParams = CommonDBHelper.get().getPublicParamListByParentCode("calibrationCycle");
        List<DictCommonParam> angleParams = CommonDBHelper.get().getPublicParamListByParentCode("calibrationAngle");
        mRootView.onRatedValuePublicParamResult(cycleParams, angleParams);
    }

    /**
     * Both ids are equal after clearData or initData; the view uses them to tie the rows it
     * creates to the draft.
     */
    public String getConcreteStrengthId() {
        return concreteStrengthCheckData.getId();
    }

    public String getCarbonizationDepthId() {
        return carbonizationDepthCheckData.getId();
    }

    /**
     * The setters replace whole lists by reference; saveData uses whatever list was set last and
     * refuses to save while the carbonization or rebound list is empty.
     */
    public void setCarbonizationDepthData(List<SpBridgeCarbonizationDepthData> carbonizationDepthData) {
        this.carbonizationDepthData = carbonizationDepthData;
    }

    public void setSpBridgeConcreteReboundData(List<SpBridgeConcreteReboundData> spBridgeConcreteReboundData) {
        this.spBridgeConcreteReboundData = spBridgeConcreteReboundData;
    }

    public void setCalibrationReboundInstruction(List<CalibrationReboundInstruction> calibrationReboundInstructions) {
        this.calibrationReboundInstructions = calibrationReboundInstructions;
    }

    /**
     * Returns the calibration rows that saveData later inserts under the draft id.
     */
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
     * Static, so it keeps no presenter state and reads only through the CommonDBHelper singleton;
     * ConcreteStrengthUtils.calculate calls it for corrections and converted values.
     */
    public static ConcreteStrengthDataBaseMapper concreteStrengthDataBaseMapper = new ConcreteStrengthDataBaseMapper() {
        @Override
        public BigDecimal getAngleCorrectionValue(BigDecimal avgReboundValue, String strCode) {
            return getCorrectionValue(avgReboundValue, strCode);
        }

        @Override
        public BigDecimal getSurfaceCorrectionValue(BigDecimal avgReboundValue, String surfaceCode) {
            return getCorrectionValue(avgReboundValue, surfaceCode);
        }

        @Override
        public BigDecimal getConvertedValue(String curveCode, BigDecimal avgReboundValue, BigDecimal CD, boolean isPump) {
            // Carbonization depth is capped at 6 and rounded to one decimal, so 7.34 becomes 6.0
            // and 2.36 becomes 2.4 before the curve rows are queried.
            if (CD.compareTo(BigDecimal.valueOf(6)) > 0) {
                CD = BigDecimal.valueOf(6);
            }

            CD = CD.setScale(1, RoundingMode.HALF_UP);

            // Curve rows are selected by curve code, pump flag and rounded depth. The range checks
            // and the walk below expect them ordered by rising rebound average.
            List<DictSpConcreteStrengthCurveMap> curveMaps = CommonDBHelper.get().getDictSpConcreteStrengthCurveMapListByDm(curveCode, isPump, CD);
            if (ObjectUtils.isEmpty(curveMaps)) {
                return null;
            }

            // Out-of-range rebound values return markers instead of a strength: -2 below the first
            // row and -1 above the last. No table lookup then takes place.
            if (avgReboundValue.compareTo(new BigDecimal(curveMaps.get(0).getReboundAverage())) < 0) {
                return BigDecimal.valueOf(-2);
            }

            if (avgReboundValue.compareTo(new BigDecimal(curveMaps.get(curveMaps.size() - 1).getReboundAverage())) > 0) {
                return BigDecimal.valueOf(-1);
            }

            BigDecimal minReboundValue = null;
            BigDecimal minConversionValue = null;
            BigDecimal maxConversionValue = null;
            BigDecimal maxReboundValue = null;
            // Walks the rows until one is at or above the average. An exact match returns its
            // conversion at once; otherwise the last lower row becomes the lower bound and the row
            // that stopped the walk the upper one.
            for (DictSpConcreteStrengthCurveMap curveMap : curveMaps) {
                maxReboundValue = new BigDecimal(curveMap.getReboundAverage());
                maxConversionValue = new BigDecimal(curveMap.getConversion());
                if (avgReboundValue.compareTo(maxReboundValue) == 0) {
                    return maxConversionValue;
                }

                // For rows 20.0 and 20.2 with average 20.1, the walk stops at 20.2 after storing
                // 20.0 as the lower bound, and both pairs go to interpolation.
                if (maxReboundValue.compareTo(avgReboundValue) > 0) {
                    break;
                }

                minReboundValue = maxReboundValue; // 回弹值 下限
                minConversionValue = maxConversionValue; // 换算值 下限
            }

            // No lower bound is found when the average sits below every row's rebound value; null
            // tells the caller no converted value exists.
            if (minReboundValue == null || maxReboundValue == null) {
                return null;
            }

            return CalculateUtils.interpolation(avgReboundValue, minReboundValue, maxReboundValue, minConversionValue, maxConversionValue);
        }

        // Clamps the average to 20..50 and rounds it to one decimal, so 17 is read as 20 and 33.46
        // as 33.5. The bracketing calibration rows for that code are then passed to
        // CalculateUtils.interpolation.
        private BigDecimal getCorrectionValue(BigDecimal avgReboundValue, String originalCode) {
            BigDecimal min = BigDecimal.valueOf(20);
            BigDecimal max = BigDecimal.valueOf(50);
            if (avgReboundValue.compareTo(min) < 0) {
                avgReboundValue = min;
            }

            if (avgReboundValue.compareTo(max) > 0) {
                avgReboundValue = max;
            }

            avgReboundValue = avgReboundValue.setScale(1, RoundingMode.HALF_UP);

            // Returns null when the code has no calibration rows, in which case calculate receives
            // no correction.
            List<DictSpConcreteStrengthCalibration> calibrations = CommonDBHelper.get().getDictSpConcreteStrengthCalibrationListByCode(originalCode);
            if (ObjectUtils.isEmpty(calibrations)) {
                return null;
            }

            BigDecimal minReboundValue = null;
            BigDecimal minCalibrationValue = null;
            BigDecimal maxCalibrationValue = null;
            BigDecimal maxReboundValue = null;
            for (DictSpConcreteStrengthCalibration calibration : calibrations) {
                // Row rebound values are cut to whole numbers. Because BigDecimal.compareTo
                // ignores scale, an average of 33.0 matches a row of 33 exactly.
                maxReboundValue = new BigDecimal(calibration.getReboundValue().intValue());
                if (avgReboundValue.compareTo(maxReboundValue) == 0) {
                    return new BigDecimal(calibration.getCalibrationValue());
                }

                // The upper calibration value is read only when a higher row is found. An average
                // past the last row leaves it null, and the method returns null.
                if (maxReboundValue.compareTo(avgReboundValue) > 0) {
                    maxCalibrationValue = new BigDecimal(calibration.getCalibrationValue());
                    break;
                }

                minReboundValue = maxReboundValue;
                minCalibrationValue = new BigDecimal(calibration.getCalibrationValue());
            }

            if (minReboundValue == null || maxReboundValue == null || minCalibrationValue == null || maxCalibrationValue == null) {
                return null;
            }

            return CalculateUtils.interpolation(avgReboundValue, minReboundValue, maxReboundValue,
                    minCalibrationValue, maxCalibrationValue);
        }
    };

    /**
     * The result and remark from the view are stored on both records. Input is checked first, the
     * attached files are reconciled, the strength is calculated, and then every table plus two log
     * rows is written.
     */
    public void saveData(List<MediaBaseFile> selectedImageFiles, String remark, String result) {
        if (this.concreteStrengthCheckData == null || this.carbonizationDepthCheckData == null || !checkBaseInfo()){
            ToastUtils.showShort("录入信息不完整或有误");
            return;
        }

        // Both measurement lists must be non-empty; their rows are the input to the strength
        // calculation.
        if (ObjectUtils.isEmpty(carbonizationDepthData)) {
            ToastUtils.showShort("请录入碳化深度数据");
            return;
        }

        if (ObjectUtils.isEmpty(spBridgeConcreteReboundData)) {
            ToastUtils.showShort("请录入回弹值");
            return;
        }

        if (this.concreteStrengthCurve == null) {
            ToastUtils.showShort("无法获取测强曲线");
            return;
        }

        // The curve id is stored on the record so it stays tied to the curve used in this
        // calculation.
        this.concreteStrengthCheckData.setConcreteStrengthCurveId(this.concreteStrengthCurve.getId());
        concreteStrengthCheckData.setRemark(remark);
        concreteStrengthCheckData.setResult(result);
        carbonizationDepthCheckData.setRemark(remark);
        carbonizationDepthCheckData.setResult(result);

        // Only files collected into this list are passed to reInsertSpBridgeFile, together with
        // the record id.
        List<SpBridgeFile> spBridgeFiles = new ArrayList<>();
        // Stored files are read under the draft id; on reuse this finds none, since the id is new
        // and the view's files carry null ids.
        List<SpBridgeFile> storedFiles = DBHelper.getInstance().getSpBridgeFileByRid(this.concreteStrengthCheckData.getId(), 1);
        if (!ObjectUtils.isEmpty(selectedImageFiles)) {
            for (MediaBaseFile selectedFile : selectedImageFiles) {
                // A selected file with an empty id was added in the view, so it gets a new row
                // pointing at the draft with its upload flag at 0.
                if (TextUtils.isEmpty(selectedFile.getId())) {
                    SpBridgeFile spBridgeFile = new SpBridgeFile();
                    spBridgeFile.setId(UUID.randomUUID().toString());
                    spBridgeFile.setTaskStructId(concreteStrengthCheckData.getTaskStructId());
                    spBridgeFile.setType(1);
                    spBridgeFile.setRid(concreteStrengthCheckData.getId());
                    spBridgeFile.setFileName(selectedFile.getFileName());
                    spBridgeFile.setLocalFileUrl(selectedFile.getLinkUrl());
                    spBridgeFile.setFileStatus(1);
                    spBridgeFile.setFileType(selectedFile.getFileType());
                    spBridgeFile.setGmtUpdate(new Date());
                    spBridgeFile.setGmtCreate(new Date());
                    spBridgeFile.setIsDeleted(0);
                    spBridgeFile.setFileUpload(0);
                    spBridgeFiles.add(spBridgeFile);
                } else {
                    // A selected file with an id keeps its stored row. The match is removed from
                    // storedFiles so each stored row is added only once, and a selected id with no
                    // stored match is left out.
                    Iterator<SpBridgeFile> iterator = storedFiles.iterator();
                    while (iterator.hasNext()) {
                        SpBridgeFile spBridgeFile = iterator.next();
                        if (TextUtils.equals(spBridgeFile.getId(), selectedFile.getId())) {
                            spBridgeFiles.add(spBridgeFile);
                            iterator.remove();
                            break;
                        }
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
        // Creation time and creator are set only in mode 1, so modifying a record keeps its
        // original values while update and check dates change on every save.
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
        // Pump flag and design thickness are read from the view at save time rather than from the
        // draft.
        concreteStrengthCheckData.setIsPump(mRootView.getIsPump());
        carbonizationDepthCheckData.setProtectiveLayerThickness(mRootView.getDesignThickness());

        // Each rebound row's comma-separated data becomes a list of strings, one list per row, in
        // the list's order.
        List<List<String>> originalReboundDataList = new ArrayList<>(spBridgeConcreteReboundData.size());
        for (SpBridgeConcreteReboundData spBridgeConcreteReboundData : spBridgeConcreteReboundData) {
            originalReboundDataList.add(Arrays.asList(spBridgeConcreteReboundData.getData().split(",")));
        }

        List<List<String>> originalCdDataList = new ArrayList<>(carbonizationDepthData.size());
        for (SpBridgeCarbonizationDepthData spBridgeCarbonizationDepthData : carbonizationDepthData) {
            originalCdDataList.add(Arrays.asList(spBridgeCarbonizationDepthData.getData().split(",")));
        }
        // The design strength is passed as its name with every "C" removed, so "C30" becomes "30".
        // The pump flag is true only when the view returns 1.
        ConcreteStrengthResult concreteStrengthResult = ConcreteStrengthUtils.calculate(this.concreteStrengthCurve.getId(),
                originalReboundDataList, originalCdDataList,
                mRootView.getDesignThickness().toString(),
                concreteStrengthCheckData.getDesignStrength().getName().replaceAll("C", ""),
                concreteStrengthCheckData.getAngle().getCode(),
                concreteStrengthCheckData.getSurface().getCode(),
                mRootView.getIsPump() == 1 ? true : false,
                concreteStrengthDataBaseMapper);

        // A new result row with a fresh UUID is built on every save and tied to the record through
        // the concrete strength id.
        SpBridgeConcreteStrengthResult spBridgeConcreteStrengthResult = new SpBridgeConcreteStrengthResult();
        spBridgeConcreteStrengthResult.setId(UUID.randomUUID().toString());
        spBridgeConcreteStrengthResult.setAiuc(concreteStrengthResult.getAiuc());
        spBridgeConcreteStrengthResult.setAverageValue(concreteStrengthResult.getAverageValue());
        spBridgeConcreteStrengthResult.setConcreteStrengthId(concreteStrengthCheckData.getId());
        spBridgeConcreteStrengthResult.setEstimatedValue(concreteStrengthResult.getEstimatedValue());
        spBridgeConcreteStrengthResult.setEsuc(concreteStrengthResult.getEsuc());
        spBridgeConcreteStrengthResult.setMinimumValue(concreteStrengthResult.getMinimumValue());
        // Scale is stored as text and stays null when the calculation gave no result.
        spBridgeConcreteStrengthResult.setScale(concreteStrengthResult.getResult() == null ? null : concreteStrengthResult.getResult().getScale() + "");
        spBridgeConcreteStrengthResult.setStandardDeviation(concreteStrengthResult.getStandardDeviation());

        // The carbonization result holds the depth average and ratio from the same calculation,
        // plus the design thickness as text.
        SpBridgeCarbonizationDepthResult spBridgeCarbonizationDepthResult = new SpBridgeCarbonizationDepthResult();
        spBridgeCarbonizationDepthResult.setId(UUID.randomUUID().toString());
        spBridgeCarbonizationDepthResult.setAverageValue(concreteStrengthResult.getCdAverageValue());
        spBridgeCarbonizationDepthResult.setCarbonizationDepthId(carbonizationDepthCheckData.getId());
        spBridgeCarbonizationDepthResult.setDesignValue(mRootView.getDesignThickness().toString());
        spBridgeCarbonizationDepthResult.setRatio(concreteStrengthResult.getCdRatio());
        spBridgeCarbonizationDepthResult.setScale(concreteStrengthResult.getCdResult() == null ? null : concreteStrengthResult.getCdResult().getScale() + "");

        // Parent records go first, then results, files and child rows, each keyed by the draft id.
        DBHelper.getInstance().insertSpBridgeConcreteStrength(concreteStrengthCheckData);
        DBHelper.getInstance().insertSpBridgeCarbonizationDepth(carbonizationDepthCheckData);

        DBHelper.getInstance().replaceSpBridgeConcreteStrengthResult(spBridgeConcreteStrengthResult);
        DBHelper.getInstance().replaceSpBridgeCarbonizationDepthResult(spBridgeCarbonizationDepthResult);

        DBHelper.getInstance().reInsertSpBridgeFile(concreteStrengthCheckData.getId(), 1, spBridgeFiles);

        // The child insert calls take the parent id as well as the rows they already point to.
        DBHelper.getInstance().insertCalibrationReboundInstruction(calibrationReboundInstructions, concreteStrengthCheckData.getId());
        DBHelper.getInstance().insertSpBridgeCarbonizationDepthData(carbonizationDepthData, carbonizationDepthCheckData.getId());
        DBHelper.getInstance().insertSpBridgeConcreteReboundData(spBridgeConcreteReboundData, concreteStrengthCheckData.getId());

        // Two log rows carry the same handle text, one per record; the handle type is the mode, 1
        // for new and 2 for modify.
        DBLogPo concreteDbLog = CommonDBHelper.get().createDBLog();
        concreteDbLog.setHandle("城市桥梁-专项检测-" +
                (mode == 1 ? "新增" : "修改") +
                "专项数据");
        concreteDbLog.setHandleType(mode);
        concreteDbLog.setContent(JsonUtils.toJson(concreteStrengthCheckData));

        DBLogPo carbonizationDepthDbLog = CommonDBHelper.get().createDBLog();
        carbonizationDepthDbLog.setHandle("城市桥梁-专项检测-" +
                (mode == 1 ? "新增" : "修改") +
                "专项数据");
        carbonizationDepthDbLog.setHandleType(mode);
        carbonizationDepthDbLog.setContent(JsonUtils.toJson(carbonizationDepthCheckData));

        CommonDBHelper.get().insertDBLog(concreteDbLog, carbonizationDepthDbLog);

        // The view is told only after every insert call has returned; an early return above leaves
        // only a toast.
        mRootView.saveSuccess();
    }
}
