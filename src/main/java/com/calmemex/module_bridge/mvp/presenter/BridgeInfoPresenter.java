/*
 * Builds the bridge information screen for one bridge of an inspection task and writes edits back
 * to the database. init loads the bridge record and computes the permission message. It then
 * assembles five titled pages of BasicInfoItem rows on an IO thread: basic info, superstructure,
 * substructure, deck system and units. The view receives them on the main thread. Each row carries
 * a target number that getTargetObject maps to the edited object: 0 for the bridge record, 100
 * plus the list position for a superstructure. saveFiledInfo writes row values into that object by
 * reflection, addUpp and delUpp change the superstructure list and rebuild its page, and save
 * validates and persists everything.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.constants.C_BridgeSize;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_bridge.mvp.contract.BridgeInfoContract;
import com.calmemex.module_bridge.mvp.model.bean.BasicInfoItem;
import com.calmemex.module_bridge.mvp.model.bean.BasicInfoPage;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.StringUtils;

/**
 * Fragment-scoped, so one instance serves one fragment; the mutable fields below are state shared
 * between init, the edit methods and save, and init replaces them.
 */
@FragmentScope
public class BridgeInfoPresenter extends BasePresenter<BridgeInfoContract.Model, BridgeInfoContract.View> {


    /**
     * Receives errors from the Observable built in init through ErrorHandleSubscriber; nulled in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**桥梁基本信息*/
    private BridgeBasePo mBridgeBase;

    /**
     * Superstructure records of the bridge; position i in this list is row target 100+i, so any
     * insertion or removal must be followed by rebuilding the superstructure page.
     */
    private List<BridgeSuperstructurePo> mSuperstructureList;
    /**
     * Result of UnitPerUtil.bridgeEditable for the loaded bridge; when non-null it is the message
     * shown instead of saving, adding or deleting, and it also sets the last flag of most built
     * rows.
     */
    private String editPer;

    /*检查任务桥梁*/
    private CheckTaskStructurePo structure;

    @Inject
    public BridgeInfoPresenter(BridgeInfoContract.Model model, BridgeInfoContract.View rootView) {
        super(model, rootView);
    }



    @Override
    public void onDestroy() {
        // The superclass is released first, then the injected references are dropped so the
        // presenter holds no Application or manager after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public BridgeBasePo getBridgeBase() {
        return mBridgeBase;
    }

    public String getEditPer() {
        return editPer;
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect getTargetObject and
     * save.
     */
    public List<BridgeSuperstructurePo> getmSuperstructureList() {
        return mSuperstructureList;
    }

    /**
     * A null entry publishes an empty page list and clears mBridgeBase. mBridgeBase and editPer
     * are set on the calling thread before subscription, while mSuperstructureList is filled on
     * the IO thread inside initRequiredInfo. An exception thrown while building the pages reaches
     * the ErrorHandleSubscriber, and no pages are shown.
     */
    public void init(CheckTaskStructurePo bridge){
        structure = bridge;
        if(structure==null){
            mRootView.onBridgeInfoResult(new ArrayList<>());
            mBridgeBase = null;
            return;
        }
        mBridgeBase = CommonDBHelper.get().queryBridge(bridge.getStructId());
        editPer = UnitPerUtil.bridgeEditable(mBridgeBase);
        Observable.create(new ObservableOnSubscribe<List<BasicInfoPage>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BasicInfoPage>> emitter) throws Exception {
                List<BasicInfoPage> result = new ArrayList<>();

                // initRequiredInfo must run first: it assigns mSuperstructureList, which the loop
                // below iterates.
                result.add(new BasicInfoPage("基本信息", initRequiredInfo(bridge)));
                ArrayList<BasicInfoItem> upperStructure = new ArrayList<>();
                // Each superstructure is given its list position as target base, so its rows write
                // back to the right list element.
                for (BridgeSuperstructurePo po : mSuperstructureList) {
                    initSuperstructure(mSuperstructureList.indexOf(po),upperStructure,po);
                }
                result.add(new BasicInfoPage("上部结构", upperStructure));
                result.add(new BasicInfoPage("下部结构", initSubstructureInfo()));
                result.add(new BasicInfoPage("桥面系", initBridgeDeckInfo()));
                result.add(new BasicInfoPage("单位信息", initUnitInfo()));
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<BasicInfoPage>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BasicInfoPage> basicInfoItems) {
                        mRootView.onBridgeInfoResult(basicInfoItems);
                    }
                });

    }

    /**
     * 初始化下部结构数据
     */
    private List<BasicInfoItem> initSubstructureInfo(){
        // All rows target 0, the bridge record. Pier and abutment style use queryStructureParams
        // and a multiple-choice item, so they can hold several parameters; the other four rows
        // hold one.
        List<BasicInfoItem> substructureInfo = new ArrayList<>();
        boolean readOnly = editPer == null;

        substructureInfo.add(BasicInfoItem.buildMultipleParamItem(0,"paramPierStyle","桥墩形式","pierStyle", CommonDBHelper.get().queryStructureParams(mBridgeBase.getParamPierStyle()),readOnly));
        substructureInfo.add(BasicInfoItem.buildMultipleParamItem(0,"paramAbutmentStyle","桥台形式","style",CommonDBHelper.get().queryStructureParams(mBridgeBase.getParamAbutmentStyle()),readOnly));

        substructureInfo.add(BasicInfoItem.buildParamItem(0,"paramPierBaseForm","桥墩基础形式","form", CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamPierBaseForm()), readOnly));
        substructureInfo.add(BasicInfoItem.buildParamItem(0,"paramAbutmentBaseForm","桥台基础形式","form", CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamAbutmentBaseForm()), readOnly));
        substructureInfo.add(BasicInfoItem.buildParamItem(0,"paramPierMaterial","桥墩材料","material", CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamPierMaterial()), readOnly));
        substructureInfo.add(BasicInfoItem.buildParamItem(0,"paramAbutmentMaterial","桥台材料","material", CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamAbutmentMaterial()), readOnly));

        // nullToEmpty turns a null or empty stored value into the empty string shown in the input.
        substructureInfo.add(BasicInfoItem.buildInputItem(0,"underPierNumber", "下部结构-项目墩号",nullToEmpty( mBridgeBase.getUnderPierNumber()),200, readOnly));
        substructureInfo.add(BasicInfoItem.buildInputItem(0,"underAbutmentNumber", "下部结构-项目台号", nullToEmpty( mBridgeBase.getUnderAbutmentNumber()),200, readOnly));

        return substructureInfo;
    }


    /**
     * Deck-system rows, all with target 0 so edits land on mBridgeBase; each field name given to a
     * builder must match a declared field of BridgeBasePo for saveFiledInfo to write it.
     */
    private List<BasicInfoItem> initBridgeDeckInfo(){
        List<BasicInfoItem> bridgeDeckInfo = new ArrayList<>();

        boolean readOnly = editPer == null;

        bridgeDeckInfo.add(BasicInfoItem.buildParamItem(0,"paramDeckPavement","桥面铺装","deckPavement", CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamDeckPavement()), readOnly));
        bridgeDeckInfo.add(BasicInfoItem.buildParamItem(0,"paramExpansionType","伸缩缝类型","expJoint", CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamExpansionType()), readOnly));
        bridgeDeckInfo.add(BasicInfoItem.buildParamItem(0,"paramRightFacilities","右侧防护设施","facilities", CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamRightFacilities()), readOnly));
        bridgeDeckInfo.add(BasicInfoItem.buildInputItem(0,"rightFacilitiesWidth", "右侧防护设施宽度(m)",nullToEmpty(  mBridgeBase.getRightFacilitiesWidth()),150, 3, readOnly));
        bridgeDeckInfo.add(BasicInfoItem.buildParamItem(0,"paramLeftFacilities","左侧防护设施","facilities", CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamLeftFacilities()), readOnly));
        bridgeDeckInfo.add(BasicInfoItem.buildInputItem(0,"leftFacilitiesWidth", "左侧防护设施宽度(m)", nullToEmpty( mBridgeBase.getLeftFacilitiesWidth()),150, 3, readOnly));
        bridgeDeckInfo.add(BasicInfoItem.buildInputItem(0,"expansionPosition", "伸缩缝位置", nullToEmpty( mBridgeBase.getExpansionPosition()), 150, readOnly));

        return bridgeDeckInfo;
    }

    /**
     * Each unit row resolves the stored unit id through querySysUnitById and passes its own
     * number, 1, 6, 4, 2 or 5, per role; edits write to the bridge field named first.
     */
    private List<BasicInfoItem> initUnitInfo(){
        List<BasicInfoItem> unitInfo = new ArrayList<>();
        boolean readOnly = editPer == null;
        unitInfo.add(BasicInfoItem.buildUnitItem(0,"maintainedBy", "管养单位",CommonDBHelper.get().querySysUnitById(mBridgeBase.getMaintainedBy()), 1, readOnly));
        unitInfo.add(BasicInfoItem.buildUnitItem(0,"investedBy", "建设单位",CommonDBHelper.get().querySysUnitById(mBridgeBase.getInvestedBy()), 6, readOnly));
        unitInfo.add(BasicInfoItem.buildUnitItem(0,"designedBy", "设计单位",CommonDBHelper.get().querySysUnitById( mBridgeBase.getDesignedBy()), 4, readOnly));
        unitInfo.add(BasicInfoItem.buildUnitItem(0,"constructedBy", "施工单位",CommonDBHelper.get().querySysUnitById( mBridgeBase.getConstructedBy()), 2, readOnly));
        unitInfo.add(BasicInfoItem.buildUnitItem(0,"supervisedBy", "监理单位",CommonDBHelper.get().querySysUnitById( mBridgeBase.getSupervisedBy()), 5, readOnly));

        return unitInfo;
    }

    /**
     * 初始化基础信息条目
     *
     * @param structure 检查任务桥梁
     * @return 信息条目
     */
    private List<BasicInfoItem> initRequiredInfo(CheckTaskStructurePo structure) {
        // Requires mBridgeBase to be loaded, and calls getChkName directly on the result of
        // queryCheckTask.
        List<BasicInfoItem> basicInfos = new ArrayList<>();
        // This reloads mSuperstructureList from the database. refreshInfoBasicItems restores the
        // in-memory list it held before the call, so unsaved superstructure work is kept.
        mSuperstructureList = CommonDBHelper.get().querySuperstructure(mBridgeBase.getId());
        // The first three rows have no field name, so saveFiledInfo cannot resolve a field for
        // them and leaves the data untouched.
        basicInfos.add(BasicInfoItem.buildOtherItem(0,null, "所属项目", CommonDBHelper.get().queryCheckTask(structure.getTaskId()).getChkName(),false));

        // A null route id is replaced by an empty string before the lookup, and a missing route
        // shows as an empty value; the section lookup below receives its id unchanged.
        RoutePo route = CommonDBHelper.get().queryRoute(mBridgeBase.getRouteId() == null ? "" : mBridgeBase.getRouteId());
        basicInfos.add(BasicInfoItem.buildOtherItem(0,null,"所属路线", route == null ? "" : route.getName(),false));

        SectionPo section = CommonDBHelper.get().querySection(mBridgeBase.getSectionId());
        basicInfos.add(BasicInfoItem.buildOtherItem(0,null,"所属路段", section != null ? section.getName() : "",false));

        basicInfos.add(BasicInfoItem.buildOtherItem(0,"name","桥梁名称", nullToEmpty( mBridgeBase.getName()),false));

        // From here on rows use the permission-derived flag; the rows above pass false.
        boolean readOnly = editPer == null;

        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "code", "桥梁编码", nullToEmpty( mBridgeBase.getCode()), 150, readOnly));

        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "centerStakeNo", "中心桩号", nullToEmpty( mBridgeBase.getCenterStakeNo()), 150, readOnly));

        basicInfos.add(BasicInfoItem.buildParamItem(0,
                "paramFuncType", "功能类型", "funcType",
                CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamFuncType()), readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "underCrossRoad", "下穿通道名", nullToEmpty( mBridgeBase.getUnderCrossRoad()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "underCrossRoadNo", "下穿道桩号", nullToEmpty( mBridgeBase.getUnderCrossRoadNo()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildParamItem(0,
                "paramDesignLoad", "设计荷载", "designLoad",
                CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamDesignLoad()), readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "runLoad", "通行载重", nullToEmpty( mBridgeBase.getRunLoad()),150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "slopeAngle", "弯斜坡角", nullToEmpty( mBridgeBase.getSlopeAngle()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "length", "桥长(m)", nullToEmpty( mBridgeBase.getLength()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "bridgeTotalWidth", "桥面总宽(m)", nullToEmpty( mBridgeBase.getBridgeTotalWidth()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "drivewayWidth", "车行道宽(m)", nullToEmpty( mBridgeBase.getDrivewayWidth()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "underHeight", "桥下净高(m)", nullToEmpty( mBridgeBase.getUnderHeight()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "approachWidth", "引道总宽(m)", nullToEmpty( mBridgeBase.getApproachWidth()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "approachRoadWidth", "引道路面宽(m)", nullToEmpty( mBridgeBase.getApproachRoadWidth()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildParamItem(0,
                "paramApproachLinear", "引道线性", "approach_linear",
                CommonDBHelper.get().queryStructureParam(mBridgeBase.getParamApproachLinear()), readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "angle", "交角(°)", nullToEmpty( mBridgeBase.getAngle()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "spanCount", "总跨数", nullToEmpty( mBridgeBase.getSpanCount()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "deckWidth", "桥面净宽(m)", nullToEmpty( mBridgeBase.getDeckWidth()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "centralIsolationBelt", "中央隔离带(m)", nullToEmpty( mBridgeBase.getCentralIsolationBelt()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "crossSituationExplain", "跨越情况说明", nullToEmpty( mBridgeBase.getCrossSituationExplain()), 150, readOnly));
        basicInfos.add(BasicInfoItem.buildMultipleParamItem(0,
                "paramSupportType","支座类型","supportType",
                CommonDBHelper.get().queryStructureParams(mBridgeBase.getParamSupportType()),readOnly));
        // laneCount is passed as stored, without nullToEmpty, unlike the surrounding inputs.
        basicInfos.add(BasicInfoItem.buildInputItem(0,
                "laneCount", "车道数量", mBridgeBase.getLaneCount(),150, readOnly));

                // Stake direction and type are shown as C_BridgeSize descriptions of the stored
                // codes rather than the raw values.
                basicInfos.add(BasicInfoItem.buildOtherItem(0,
                        "stakeDirection", "桩号方向", C_BridgeSize.getStakeDes(mBridgeBase.getStakeDirection()), readOnly));

                basicInfos.add(BasicInfoItem.buildOtherItem(0,
                        "type","类型" ,C_BridgeSize.getDes(mBridgeBase.getType()), readOnly));

                basicInfos.add(BasicInfoItem.buildOtherItem(0,
                        "lng", "经度", nullToEmpty(mBridgeBase.getLng()), readOnly));
        basicInfos.add(BasicInfoItem.buildOtherItem(0,
                "lat","纬度" ,nullToEmpty( mBridgeBase.getLat()), readOnly));

        return basicInfos;
    }

    /**
     * TextUtils.isEmpty is true for null and for length zero, so both become ""; any other string,
     * including whitespace, is returned as is.
     */
    private String nullToEmpty(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * Appends seven rows for one superstructure, so a list of n structures produces 7n rows;
     * addUpp relies on that fixed count per structure to compute its scroll position. The index
     * parameter is the list position, not the sort value.
     */
    private void initSuperstructure(int index,List<BasicInfoItem> superstructureItems, BridgeSuperstructurePo structure) {
        boolean readOnly = editPer == null;
        Integer sort = structure.getSort();
        // superstructure targets start at 100, see getTargetObject
        index += 100;
        // Labels use sort, so after a deletion the labels keep their old numbers, for example 1
        // and 3, while targets are renumbered by position.
        superstructureItems.add(BasicInfoItem.buildInputItem(index,"spanNo","上部结构-项目跨号"+sort,
                structure.getSpanNo(), 200, readOnly));

        StructureParamsPo paramBridgeType = CommonDBHelper.get().queryStructureParam(structure.getParamBridgeType());
        superstructureItems.add(BasicInfoItem.buildParamItem(index,"paramBridgeType","上部结构-桥梁类型"+sort,
                "bridgeType",paramBridgeType,readOnly));

        StructureParamsPo paramForm = CommonDBHelper.get().queryStructureParam(structure.getParamForm());
        superstructureItems.add(BasicInfoItem.buildParamItem(index,"paramForm","上部结构-型式"+sort,
                "upperStructureForm",paramForm,readOnly));

        superstructureItems.add(BasicInfoItem.buildInputItem(index,"spanArrangement","上部结构-跨径布置"+sort+"(m)",nullToEmpty( structure.getSpanArrangement()),
                200, readOnly));

        StructureParamsPo paramForceForm = CommonDBHelper.get().queryStructureParam(structure.getParamForceForm());
        superstructureItems.add(BasicInfoItem.buildParamItem(index,"paramForceForm","上部结构-受力形式"+sort,
                "upperForceForm",paramForceForm,readOnly));
        StructureParamsPo paramDeckBoardPosition = CommonDBHelper.get().queryStructureParam(structure.getParamDeckBoardPosition());
        superstructureItems.add(BasicInfoItem.buildParamItem(index,"paramDeckBoardPosition","上部结构-桥位板面"+sort,
                "deckBoardPosition",paramDeckBoardPosition,readOnly));

        StructureParamsPo material = CommonDBHelper.get().queryStructureParam(structure.getParamMaterial());
        superstructureItems.add(BasicInfoItem.buildParamItem(index,"paramMaterial","上部结构-材料"+sort,
                "upperMaterial",material,readOnly));
    }
    /**
     * Delegates to the database helper to list parameters whose parent code is code.
     */
    public List<StructureParamsPo> queryStructureParams(String code) {
        return CommonDBHelper.get().queryStructureParamsByParentCode(code);
    }

    /**
     * Maps a row target to the object it edits: 0 gives mBridgeBase, 100 or more gives the list
     * element at target minus 100, and every other value gives null. For example, 102 gives the
     * third superstructure, and a target past the end of the list throws
     * IndexOutOfBoundsException.
     */
    public Object getTargetObject(int target){
        if(target==-1) {
            return null;
        }else if(target==0){
            return mBridgeBase;
        }else if(target>=100){
            return mSuperstructureList.get(target-100);
        }else{
            return null;
        }
    }
    /**
     * getDeclaredField only finds fields declared on the target's own class, not inherited ones.
     * An empty value clears the field to null, an Integer field is parsed, and any other field
     * receives the string. Every failure is caught and printed, leaving the field unchanged: a
     * missing field name, text such as "12a" for an Integer field, or a string sent to a field of
     * another type.
     */
    public void saveFiledInfo(BasicInfoItem itemInfo,String value) {
        try{
            Object targetObject = getTargetObject(itemInfo.getTarget());
            if(targetObject==null){
                return;
            }
            Field field = targetObject.getClass().getDeclaredField(itemInfo.getFieldName());
            field.setAccessible(true);
            if (ObjectUtils.isEmpty(value)) {
                field.set(targetObject, null);
            } else if (field.getType().getSimpleName().equals("Integer")){
                field.set(targetObject, Integer.parseInt(value));
            } else {
                field.set(targetObject, value);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Validation runs in a fixed order and stops at the first failure with a message: loaded
     * bridge, permission, at least one superstructure, stake number format, then the seven
     * required fields of each superstructure in list order. Nothing is written unless every check
     * passes.
     */
    public void save() {

        // Without a loaded bridge there is nothing to save and no message is shown.
        if(mBridgeBase==null){
            return;
        }

        if(editPer!=null){
            mRootView.showMessage(editPer);
            return;
        }

        if(ObjectUtils.isEmpty(mSuperstructureList)){
            mRootView.showMessage("至少有一个上部结构");
            return;
        }

        if(!checkPegNo(mBridgeBase.getCenterStakeNo())){
            mRootView.showMessage("中心桩号格式不正确");
            return;
        }
        for(BridgeSuperstructurePo superstructurePo:mSuperstructureList){
            if(ObjectUtils.isEmpty(superstructurePo.getSpanNo())){
                mRootView.showMessage("上部结构-项目跨号不能为空");
                return;
            }
            if(ObjectUtils.isEmpty(superstructurePo.getParamBridgeType())){
                mRootView.showMessage("上部结构-桥梁类型不能为空");
                return;
            }
            if(ObjectUtils.isEmpty(superstructurePo.getParamForm())){
                mRootView.showMessage("上部结构-型式不能为空");
                return;
            }
            if(ObjectUtils.isEmpty(superstructurePo.getSpanArrangement())){
                mRootView.showMessage("上部结构-跨径布置不能为空");
                return;
            }
            if(ObjectUtils.isEmpty(superstructurePo.getParamForceForm())){
                mRootView.showMessage("上部结构-受力形式不能为空");
                return;
            }
            if(ObjectUtils.isEmpty(superstructurePo.getParamDeckBoardPosition())){
                mRootView.showMessage("上部结构-桥位板面不能为空");
                return;
            }
            if(ObjectUtils.isEmpty(superstructurePo.getParamMaterial())){
                mRootView.showMessage("上部结构-材料不能为空");
                return;
            }
        }
        // Both flags are set to 1 on every successful save, just before the record is inserted.
        mBridgeBase.setPierFlag( (byte)1);
        mBridgeBase.setAbutmentFlag((byte)1);


        // The bridge record is written before its superstructures, then the local status of the
        // bridge id is updated with 1 and 1 before the success message.
        CommonDBHelper.get().insertBridgeBase( mBridgeBase);
        CommonDBHelper.get().insertBridgeSuperStructure(mSuperstructureList);

        CommonDBHelper.get().updateSysNativeStatus(mBridgeBase.getId(),1,1);
        mRootView.showMessage("保存成功");

    }
    /**
     * Accepts a stake number after lowercasing: one or more letters followed by k, or a lone k,
     * then digits, a plus sign, exactly three digits and an optional decimal part of one to three
     * digits. For example, K12+345.6 becomes k12+345.6 and matches, K12+34 fails with only two
     * digits after the plus, and null or empty returns false.
     */
    public static boolean checkPegNo(String pegNo) {
        if (StringUtils.isNotEmpty(pegNo)) {
            String reg = "((((?:[a-zA-Z]+))([kK]))|([kK]))(([0-9]\\d*)|([0-9]))(\\+)((\\d{3}(\\.\\d{1,3})?$))";
            return Pattern.matches(reg, pegNo.toLowerCase());
        }
        return false;
    }

    /**
     * Appends a new empty superstructure and rebuilds the whole superstructure page; requires a
     * loaded bridge for its id. The new sort is one more than the last element's sort, not the
     * largest, so with sorts 1 and 3 it becomes 4, and an empty or missing list starts at 1.
     */
    public void addUpp() {
        if(editPer!=null){
            mRootView.showMessage(editPer);
            return;
        }
        if(mSuperstructureList==null){
            mSuperstructureList = new ArrayList<>();
        }
        BridgeSuperstructurePo bridgeSuperstructurePo = new BridgeSuperstructurePo();
        // A random UUID id and version 0 make the entry a new record; create and update stamps use
        // the current user and the current time.
        bridgeSuperstructurePo.setId(UUID.randomUUID().toString());
        bridgeSuperstructurePo.setBridgeId(getBridgeBase().getId());
        bridgeSuperstructurePo.setCreateBy(UserHelper.getUserId());
        bridgeSuperstructurePo.setGmtCreate(TimeUtils.date2String(new Date()));
        bridgeSuperstructurePo.setGmtUpdate(TimeUtils.date2String(new Date()));
        bridgeSuperstructurePo.setIsDeleted((byte)0);
        bridgeSuperstructurePo.setUpdateBy(UserHelper.getUserId());
        bridgeSuperstructurePo.setVersion(0);
        if(ObjectUtils.isEmpty(mSuperstructureList)){
            bridgeSuperstructurePo.setSort(1);
        }else{
            bridgeSuperstructurePo.setSort(mSuperstructureList.get(mSuperstructureList.size()-1).getSort()+1);
        }
        mSuperstructureList.add(bridgeSuperstructurePo);

        List<BasicInfoItem> basicInfoItems = new ArrayList<>();

        // All rows are regenerated because row targets are list positions.
        for(BridgeSuperstructurePo po:mSuperstructureList) {
            initSuperstructure(mSuperstructureList.indexOf(po), basicInfoItems, po);
        }
        if (ObjectUtils.isNotEmpty(mSuperstructureList)) {
            // With seven rows per structure, singleSize is 7; for three structures, 21 rows give
            // the scroll position 14, the first row of the new structure.
            int singleSize = basicInfoItems.size()/mSuperstructureList.size();
            mRootView.refreshInfoItems("上部结构",basicInfoItems,(mSuperstructureList.size()-1)*singleSize);
        } else {
            mRootView.refreshInfoItems("上部结构",basicInfoItems,-1);
        }

    }

    /**
     * Rebuilds only the basic page, synchronously on the calling thread, and sends it with
     * position -1; does nothing until init has received a non-null entry.
     */
    public void refreshInfoBasicItems() {
        if(structure==null){
            return;
        }
        // Kept so the reference can be put back after initRequiredInfo reassigns the field; when
        // it was null, the freshly loaded list stays.
        List<BridgeSuperstructurePo> superstructures = mSuperstructureList;
        List<BasicInfoItem> infoItems = initRequiredInfo(structure);
        if (superstructures != null) {
            mSuperstructureList = superstructures;
        }
        mRootView.refreshInfoItems("基本信息",infoItems,-1);
    }

    /**
     * Removes the first element equal to item; the remaining structures shift down one position,
     * so their targets change and the page must be rebuilt. Sort numbers are not renumbered. An
     * empty list afterwards is allowed here, but save then refuses with its message.
     */
    public void delUpp(BridgeSuperstructurePo item) {
        if(editPer!=null){
            mRootView.showMessage(editPer);
            return;
        }
        if(mSuperstructureList==null||!mSuperstructureList.contains(item)){
            mRootView.showMessage("未查询到上部结构");
            return;
        }
        mSuperstructureList.remove(item);
        List<BasicInfoItem> basicInfoItems = new ArrayList<>();
        for(BridgeSuperstructurePo po:mSuperstructureList){
            initSuperstructure(mSuperstructureList.indexOf(po),basicInfoItems,po);
        }
        // -1 is passed as position, as in refreshInfoBasicItems, rather than a row index.
        mRootView.refreshInfoItems("上部结构",basicInfoItems,-1);

    }
}
