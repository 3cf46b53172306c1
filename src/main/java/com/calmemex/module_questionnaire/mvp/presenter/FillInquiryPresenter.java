/*
 * Builds the list of form fields for one inquiry record, choosing the fields by the record's type,
 * and hands that list to the view; a second entry point passes the locally stored line records to
 * the view. initInquiryData first fills each option list through filterParams, which reads the
 * whole parameter dictionary from QDBHelper and keeps the children of the root entry that has a
 * given code. It then appends ItemParam entries: a common block, then a block for type 1–2, 3, 4
 * or 5. Finally it calls mRootView.onResultList once. Database reads and view callbacks run on the
 * calling thread, with no caching between calls.
 */
package com.calmemex.module_questionnaire.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_questionnaire.db.QDBHelper;
import com.calmemex.module_questionnaire.mvp.contract.FillInquiryContract;
import com.calmemex.module_questionnaire.po.InquiryPo;
import com.calmemex.module_questionnaire.po.ItemParam;
import com.calmemex.module_questionnaire.po.ParamLinePo;
import com.calmemex.module_questionnaire.po.ParamPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger scope annotation: one presenter is shared within an activity-scoped component, and the
 * fields below are field-injected after the constructor runs.
 */
@ActivityScope
public class FillInquiryPresenter extends BasePresenter<FillInquiryContract.Model, FillInquiryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /*================================================================== 系统字典常量 start ==================================================================*/
    private static final String PARAM_LEVEL = "classification";//技术等级
    private static final String SLOPE_STRUCTURE = "slope_structure";//坡体结构
    /**
     * 灾害情况
     */
    private static final String ON_OFF_STATUS = "on_off_status";//断通状况
    private static final String HAZARD_OBJ = "hazard_obj";//危害对象
    /**
     * filterParams compares against the literal text "hazard_deg" rather than this constant, so
     * changing the value here also needs the same change there.
     */
    private static final String HAZARD_DEG = "hazard_deg";//危害程度
    private static final String TREATMENT = "treatment";//灾害处治情况
    private static final String LOCATION = "location";//裂缝位置
    private static final String SETTLEMENT_LOCATION = "settlement_location";//沉降裂缝位置
    /**
     * 结构物破损情况
     */
    private static final String DRAINAGE = "drainage";//排水设施
    private static final String SLOPE_PROTECTION = "slope_protection";//边坡防护
    private static final String RIVER_PROTECTION = "river_protection";//沿河防护
    private static final String GAUGE_FACILITIES = "gauge_facilities";//支挡设施
    private static final String BRIDGE = "bridge";//桥梁
    private static final String TUNNEL = "tunnel";//隧道
    /**
     * Also compared as literal text "severity_deg" in filterParams; options under this code carry
     * the param_describe value as well.
     */
    private static final String SEVERITY_DEG = "severity_deg";//破损严重程度
    private static final String MUDSLIDE_TYPE = "mudslide_type";//泥石流类型
    private static final String HAZARD_TYPE = "hazard_type";//灾害类型
    private static final String TRIGGER_FACTOR = "trigger_factor";//触发因素
    private static final String TOPO_FEATURE = "topo_feature";//地貌特征
    private static final String WATER_RUIN_AREA = "water_ruin_area";//水毁区
    private static final String WATER_RUIN_TYPE = "water_ruin_type";//水毁类型
    private static final String HAZARD_MODE = "hazard_mode";//危害方式
    /*================================================================== 系统字典常量 end ==================================================================*/

    @Inject
    public FillInquiryPresenter(FillInquiryContract.Model model, FillInquiryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are cleared afterwards, so they
        // should not be read once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * baseInfoPo must be non-null because getType() is called on it. All 22 dictionary lists are
     * built before the type is checked, so each call reads the dictionary 22 times even when a
     * type uses only a few lists. A type outside 1–5 gets only the nine common fields.
     */
    public void initInquiryData(InquiryPo baseInfoPo) {

        // Fixed two-choice options, not read from the dictionary, with ids "1" and "0". isPo is
        // used only for whetherDisaster; hasPo is used for withCrack and withStructureDamage.
        List<InquiryPo> isPo = new ArrayList<>();
        isPo.add(new InquiryPo("1", "是"));
        isPo.add(new InquiryPo("0", "否"));
        List<InquiryPo> hasPo = new ArrayList<>();
        hasPo.add(new InquiryPo("1", "有"));
        hasPo.add(new InquiryPo("0", "无"));

        //坡体结构
        List<InquiryPo> slopeStructurePoList = filterParams(SLOPE_STRUCTURE);

        //断通状态
        List<InquiryPo> onOffStatusPoList = filterParams(ON_OFF_STATUS);
        //危害对象
        List<InquiryPo> hazardObjPoList = filterParams(HAZARD_OBJ);
        //危害程度
        List<InquiryPo> hazardDegPoList = filterParams(HAZARD_DEG);
        //灾害处治
        List<InquiryPo> treatmenPoList = filterParams(TREATMENT);

        //裂缝位置
        List<InquiryPo> locationPoList = filterParams(LOCATION);

        //沉降裂缝位置
        List<InquiryPo> sLocationPoList = filterParams(SETTLEMENT_LOCATION);

        //排水
        List<InquiryPo> drainagePoList = filterParams(DRAINAGE);
        //边坡防护
        List<InquiryPo> slopeProtectionPoList = filterParams(SLOPE_PROTECTION);
        //沿河防护
        List<InquiryPo> riverProtectionPoList = filterParams(RIVER_PROTECTION);
        //支挡设施
        List<InquiryPo> gaugeFacilitiesPoList = filterParams(GAUGE_FACILITIES);
        //桥梁
        List<InquiryPo> bridgePoList = filterParams(BRIDGE);
        //隧道
        List<InquiryPo> tunnelPotList = filterParams(TUNNEL);
        //破损严重程度
        List<InquiryPo> severityDegPotList = filterParams(SEVERITY_DEG);

        //泥石流类型
        List<InquiryPo> mudslideTypePoList = filterParams(MUDSLIDE_TYPE);

        //触发因素
        List<InquiryPo> triggerFactorPotList = filterParams(TRIGGER_FACTOR);

        //灾害类型
        List<InquiryPo> hazardTypePotList = filterParams(HAZARD_TYPE);

        //地貌特征
        List<InquiryPo> topoFeaturePotList = filterParams(TOPO_FEATURE);
        //水毁区
        List<InquiryPo> waterRuinAreaPotList = filterParams(WATER_RUIN_AREA);
        //水毁类型
        List<InquiryPo> waterRuinTypePotList = filterParams(WATER_RUIN_TYPE);
        //危害方式
        List<InquiryPo> hazardModePotList = filterParams(HAZARD_MODE);

        //技术等级
        List<InquiryPo> classificationParam = filterParams(PARAM_LEVEL);

        // Choices 1 to 8 for disasterFrequency, where each id equals its label. The initial
        // capacity of 8 matches the number of entries.
        List<InquiryPo> cePo = new ArrayList<>(8);
        cePo.add(new InquiryPo("1", "1"));
        cePo.add(new InquiryPo("2", "2"));
        cePo.add(new InquiryPo("3", "3"));
        cePo.add(new InquiryPo("4", "4"));
        cePo.add(new InquiryPo("5", "5"));
        cePo.add(new InquiryPo("6", "6"));
        cePo.add(new InquiryPo("7", "7"));
        cePo.add(new InquiryPo("8", "8"));

        // The order of add calls is the order the view receives. The first nine entries, from name
        // through custodyUnitId, are added for every type, before any type branch.
        ArrayList<ItemParam> params = new ArrayList<>();
        params.add(new ItemParam("灾害名称", "name", true));
        params.add(new ItemParam("灾害编号", "no", true));
        params.add(new ItemParam("路线名称", "routeId", true, 2));
        params.add(new ItemParam("路线编号", "routeNo", false, 2));
        params.add(new ItemParam("里程桩号", "pile", true, 4));
        params.add(new ItemParam("经度", "lng", true, 3));
        params.add(new ItemParam("纬度", "lat", true, 3));

        // The only common field that has options; they come from the PARAM_LEVEL dictionary group.
        params.add(new ItemParam("技术等级", "classification", false, 2, false, classificationParam));
        params.add(new ItemParam("管养单位名称", "custodyUnitId", false));
        // Types 1 and 2 share every key and option list. They differ only in four damage labels,
        // where type 1 uses 破损部位 for drainage, slope, river and supporting facilities and type 2
        // uses 破损设施.
        if (baseInfoPo.getType() == 1 || baseInfoPo.getType() == 2) {
            params.add(new ItemParam("坡体结构", "slopeStructure", true, 2, false, slopeStructurePoList));
            params.add(new ItemParam("坡高（" + "m" + "）", "slopeHeight", true, 0));
            params.add(new ItemParam("坡度（°）", "slopeAngle", true, 0));

            // Each later item built with "whetherDisaster" as its last argument names this item's
            // key. withCrack and withStructureDamage are referenced the same way by the items that
            // follow them.
            params.add(new ItemParam("是否发生灾害", "whetherDisaster", true, 1, false, isPo));
            params.add(new ItemParam("灾害最近发生时间", "recentDisasterDate", true, 2, "whetherDisaster"));
            params.add(new ItemParam("灾害发生频次(近五年发生次数)", "disasterFrequency", true, 2, false, cePo, "whetherDisaster"));
            params.add(new ItemParam("断通状况", "trafficDisruption", true, 2, false, onOffStatusPoList, "whetherDisaster"));
            params.add(new ItemParam("危害对象", "harmTarget", true, 1, true, hazardObjPoList, "whetherDisaster"));
            params.add(new ItemParam("危害程度", "harmDegree", true, 2, false, hazardDegPoList, "whetherDisaster"));
            params.add(new ItemParam("灾害处治情况", "disposeCondition", true, 2, false, treatmenPoList, "whetherDisaster"));

            params.add(new ItemParam("裂缝", "withCrack", true, 1, false, hasPo));
            // For types 1 and 2 the crack location options come from LOCATION, while type 4 uses
            // SETTLEMENT_LOCATION for the same key crackLocation.
            params.add(new ItemParam("裂缝(位置)", "crackLocation", true, 1, true, locationPoList, "withCrack"));

            //结构物
            params.add(new ItemParam("结构物破损情况", "withStructureDamage", true, 1, false, hasPo));
            // Only the label text depends on this check; the keys, flags and option lists in both
            // branches are identical.
            if (baseInfoPo.getType() == 2) {
                params.add(new ItemParam("破损设施(排水)", "damageDrainage", false, 1, true, drainagePoList, "withStructureDamage"));
                params.add(new ItemParam("破损设施(坡面防护)", "damageSlopeProtection", false, 1, true, slopeProtectionPoList, "withStructureDamage"));
                params.add(new ItemParam("破损设施(沿河防护)", "damageRiverProtection", false, 1, true, riverProtectionPoList, "withStructureDamage"));
                params.add(new ItemParam("破损设施(支挡设施)", "damageSupportingFacility", false, 1, true, gaugeFacilitiesPoList, "withStructureDamage"));
                params.add(new ItemParam("破损设施(桥梁)", "damageBridge", false, 1, true, bridgePoList, "withStructureDamage"));
                params.add(new ItemParam("破损设施(隧道)", "damageTunnel", false, 1, true, tunnelPotList, "withStructureDamage"));
            } else {
                params.add(new ItemParam("破损部位(排水)", "damageDrainage", false, 1, true, drainagePoList, "withStructureDamage"));
                params.add(new ItemParam("破损部位(坡面防护)", "damageSlopeProtection", false, 1, true, slopeProtectionPoList, "withStructureDamage"));
                params.add(new ItemParam("破损部位(沿河防护)", "damageRiverProtection", false, 1, true, riverProtectionPoList, "withStructureDamage"));
                params.add(new ItemParam("破损部位(支挡设施)", "damageSupportingFacility", false, 1, true, gaugeFacilitiesPoList, "withStructureDamage"));
                params.add(new ItemParam("破损设施(桥梁)", "damageBridge", false, 1, true, bridgePoList, "withStructureDamage"));
                params.add(new ItemParam("破损设施(隧道)", "damageTunnel", false, 1, true, tunnelPotList, "withStructureDamage"));
            }
            // damageDegree is added without the withStructureDamage key as a last argument, unlike
            // the six damage items above it; the same holds in types 3, 4 and 5.
            params.add(new ItemParam("破损严重程度", "damageDegree", true, 2, false, severityDegPotList));
            //结构物
        } else if (baseInfoPo.getType() == 3)

        {
            // Type 3 has no slope or crack fields. It adds debris-flow type and three
            // influence-range sizes, all referencing whetherDisaster.
            params.add(new ItemParam("是否发生灾害", "whetherDisaster", true, 1, false, isPo));
            params.add(new ItemParam("灾害最近发生时间", "recentDisasterDate", true, 2, "whetherDisaster"));
            params.add(new ItemParam("灾害发生频次(近五年发生次数)", "disasterFrequency", true, 2, false, cePo, "whetherDisaster"));
            params.add(new ItemParam("泥石流类型", "debrisFlowType", true, 2, false, mudslideTypePoList, "whetherDisaster"));
            params.add(new ItemParam("影响范围(长度(" + "m" + "))", "influenceRangeLength", true, 0, "whetherDisaster"));
            params.add(new ItemParam("影响范围(宽度(" + "m" + "))", "influenceRangeWidth", true, 0, "whetherDisaster"));
            params.add(new ItemParam("影响范围(厚度(" + "m" + "))", "influenceRangeThickness", true, 0, "whetherDisaster"));
            params.add(new ItemParam("断通状况", "trafficDisruption", true, 2, false, onOffStatusPoList, "whetherDisaster"));
            params.add(new ItemParam("危害对象", "harmTarget", true, 1, true, hazardObjPoList, "whetherDisaster"));
            params.add(new ItemParam("危害程度", "harmDegree", true, 2, false, hazardDegPoList, "whetherDisaster"));
            params.add(new ItemParam("灾害处治情况", "disposeCondition", true, 2, false, treatmenPoList, "whetherDisaster"));

            //结构物
            params.add(new ItemParam("结构物破损情况", "withStructureDamage", true, 1, false, hasPo));
            params.add(new ItemParam("破损设施(排水)", "damageDrainage", false, 1, true, drainagePoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(坡面防护)", "damageSlopeProtection", false, 1, true, slopeProtectionPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(沿河防护)", "damageRiverProtection", false, 1, true, riverProtectionPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(支挡设施)", "damageSupportingFacility", false, 1, true, gaugeFacilitiesPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(桥梁)", "damageBridge", false, 1, true, bridgePoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(隧道)", "damageTunnel", false, 1, true, tunnelPotList, "withStructureDamage"));
            params.add(new ItemParam("破损严重程度", "damageDegree", true, 2, false, severityDegPotList));
            //结构物
        } else if (baseInfoPo.getType() == 4)

        {
            // Type 4 adds scale length and width, trigger factor, and harmForm, whose options come
            // from the HAZARD_TYPE group. It also adds crack fields, with crack location options
            // from SETTLEMENT_LOCATION.
            params.add(new ItemParam("是否发生灾害", "whetherDisaster", true, 1, false, isPo));
            params.add(new ItemParam("灾害最近发生时间", "recentDisasterDate", true, 2, "whetherDisaster"));
            params.add(new ItemParam("灾害发生频次(近五年发生次数)", "disasterFrequency", true, 2, false, cePo, "whetherDisaster"));
            params.add(new ItemParam("规模(长度(" + "m" + "))", "scaleLength", true, 0, "whetherDisaster"));
            params.add(new ItemParam("规模(宽度(" + "m" + "))", "scaleWidth", true, 0, "whetherDisaster"));
            params.add(new ItemParam("触发因素", "triggerFactor", true, 1, true, triggerFactorPotList, "whetherDisaster"));
            params.add(new ItemParam("断通状况", "trafficDisruption", true, 2, false, onOffStatusPoList, "whetherDisaster"));
            params.add(new ItemParam("危害形式", "harmForm", true, 2, false, hazardTypePotList, "whetherDisaster"));
            params.add(new ItemParam("危害对象", "harmTarget", true, 1, true, hazardObjPoList, "whetherDisaster"));
            params.add(new ItemParam("危害程度", "harmDegree", true, 2, false, hazardDegPoList, "whetherDisaster"));
            params.add(new ItemParam("灾害处治情况", "disposeCondition", true, 2, false, treatmenPoList, "whetherDisaster"));
            params.add(new ItemParam("裂缝", "withCrack", true, 1, false, hasPo));
            params.add(new ItemParam("裂缝(位置)", "crackLocation", true, 1, true, sLocationPoList, "withCrack"));

            //结构物
            params.add(new ItemParam("结构物破损情况", "withStructureDamage", true, 1, false, hasPo));
            params.add(new ItemParam("破损设施(排水)", "damageDrainage", false, 1, true, drainagePoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(坡面防护)", "damageSlopeProtection", false, 1, true, slopeProtectionPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(沿河防护)", "damageRiverProtection", false, 1, true, riverProtectionPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(支挡设施)", "damageSupportingFacility", false, 1, true, gaugeFacilitiesPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(桥梁)", "damageBridge", false, 1, true, bridgePoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(隧道)", "damageTunnel", false, 1, true, tunnelPotList, "withStructureDamage"));
            params.add(new ItemParam("破损严重程度", "damageDegree", true, 2, false, severityDegPotList));
            //结构物
        } else if (baseInfoPo.getType() == 5)

        {
            // Type 5 reuses the keys scaleLength and scaleWidth from type 4 under different
            // labels. It adds terrain, waterlogging part, waterlogging type and harm method, each
            // with multi-choice dictionary options.
            params.add(new ItemParam("是否发生灾害", "whetherDisaster", true, 1, false, isPo));
            params.add(new ItemParam("灾害最近发生时间", "recentDisasterDate", true, 2, "whetherDisaster"));
            params.add(new ItemParam("灾害发生频次(近五年发生次数)", "disasterFrequency", true, 2, false, cePo, "whetherDisaster"));
            params.add(new ItemParam("水毁规模(长度(" + "m" + "))", "scaleLength", true, 0, "whetherDisaster"));
            params.add(new ItemParam("水毁规模(宽度(" + "m" + "))", "scaleWidth", true, 0, "whetherDisaster"));
            params.add(new ItemParam("地形特征", "terrainFeatures", true, 1, true, topoFeaturePotList, "whetherDisaster"));
            params.add(new ItemParam("水毁部位", "waterloggingPart", true, 1, true, waterRuinAreaPotList, "whetherDisaster"));
            params.add(new ItemParam("水毁类型", "waterloggingType", true, 1, true, waterRuinTypePotList, "whetherDisaster"));
            params.add(new ItemParam("断通状况", "trafficDisruption", true, 2, false, onOffStatusPoList, "whetherDisaster"));
            params.add(new ItemParam("危害方式", "harmMethod", true, 1, true, hazardModePotList, "whetherDisaster"));
            params.add(new ItemParam("危害对象", "harmTarget", true, 1, true, hazardObjPoList, "whetherDisaster"));
            params.add(new ItemParam("危害程度", "harmDegree", true, 2, false, hazardDegPoList, "whetherDisaster"));
            params.add(new ItemParam("灾害处治情况", "disposeCondition", true, 2, false, treatmenPoList, "whetherDisaster"));

            //结构物
            params.add(new ItemParam("结构物破损情况", "withStructureDamage", true, 1, false, hasPo));
            params.add(new ItemParam("破损设施(排水)", "damageDrainage", false, 1, true, drainagePoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(坡面防护)", "damageSlopeProtection", false, 1, true, slopeProtectionPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(沿河防护)", "damageRiverProtection", false, 1, true, riverProtectionPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(支挡设施)", "damageSupportingFacility", false, 1, true, gaugeFacilitiesPoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(桥梁)", "damageBridge", false, 1, true, bridgePoList, "withStructureDamage"));
            params.add(new ItemParam("破损设施(隧道)", "damageTunnel", false, 1, true, tunnelPotList, "withStructureDamage"));
            params.add(new ItemParam("破损严重程度", "damageDegree", true, 2, false, severityDegPotList));
            //结构物
        }
        // The whole list is delivered in a single callback after every branch has run; no partial
        // list is ever sent.
        mRootView.onResultList(params);
    }

    /*****筛选字典表数据：取编码对应父项下的子项，按序号排序 start*************/
    public List<InquiryPo> filterParams(String paramCode) {
        // Each call reads the entire dictionary again. Every entry must have a non-null paramCode,
        // because equals is called on it in the root filter below.
        List<ParamPo> params = QDBHelper.get().queryParamList();//首先查询出全部字典参数
        List<InquiryPo> options = new ArrayList<>();
        //过滤出要查询的父类项目
        List<ParamPo> filter = Util.filter(params, paramPo -> paramPo.getParamCode().equals(paramCode) && ObjectUtils.isEmpty(paramPo.getParentId()));
        // If no root entry matches, for example when the code is missing from the dictionary, an
        // empty list is returned, not null. When several roots match, only the first one found is
        // used.
        if (ObjectUtils.isNotEmpty(filter)) {
            // Children are matched by parentId equal to this root's paramId. Entries with an empty
            // parentId are excluded first, so other roots never appear as options.
            ParamPo paramPo = filter.get(0);
            //过滤子项目
            List<ParamPo> list = Util.filter(params, param -> ObjectUtils.isNotEmpty(param.getParentId())
                    && param.getParentId().equals(paramPo.getParamId()));
            if (ObjectUtils.isNotEmpty(list)) {
                for (ParamPo param : list) {
                    // The root's code decides the form for all its children. Every child's orderNo
                    // must be decimal integer text, or Integer.valueOf throws
                    // NumberFormatException and the whole form build fails.
                    if (paramPo.getParamCode().equals("hazard_deg") || paramPo.getParamCode().equals("severity_deg")) {
                        //危害程度和破损严重程度额外带上字典表的param_describe字段
                        options.add(new InquiryPo(param.getParamId(), param.getParamName(), Integer.valueOf(param.getOrderNo()), param.getParamDescribe()));
                    } else {
                        // Here the option gets only the id, the name and the numeric order; there
                        // is no describe value.
                        options.add(new InquiryPo(param.getParamId(), param.getParamName(), Integer.valueOf(param.getOrderNo())));
                    }
                }
            }

            // Sorts ascending by order number. For example, children with orderNo "3", "1", "2"
            // come out in the order 1, 2, 3. Collections.sort is stable, so children with equal
            // numbers keep the order in which the dictionary returned them.
            Collections.sort(options, (first, second) -> {
                return first.getSort() - second.getSort();
            });
        }
        return options;
    }
    /*****筛选字典表数据 end*************/

    /*****查询本地线路参数并回调给视图*****/
    public void requestLineList(ItemParam bean) {
        // All stored line records are passed as read, without filtering. The same bean is handed
        // back unchanged, so the view's callback receives both the item and the list.
        List<ParamLinePo> params = QDBHelper.get().queryParamLinePoList();
        mRootView.onResultLineList(params, bean);
    }
}
