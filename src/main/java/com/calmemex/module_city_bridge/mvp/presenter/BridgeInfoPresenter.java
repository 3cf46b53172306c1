/*
 * Loads one city bridge's records from the local database and turns them into titled pages of form
 * items for a bridge-info view, takes edits back into those in-memory records, and writes them out
 * on save. init fills the shared state (base record, detail record, superstructure list,
 * edit-permission message) and builds seven pages on an IO thread before handing them to the view
 * on the main thread. Edits come back through saveFiledInfo, which uses an item's target code and
 * field name, or through the title-matched saveBridgeSelectInfo and saveBridgeInputInfo. addUpp
 * and delUpp change the superstructure list and resend only that page. save checks the
 * superstructures and then persists all three record kinds, so the other methods need init to have
 * loaded the records first.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_city_bridge.mvp.contract.BridgeInfoContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BasicInfoItem;
import com.calmemex.module_city_bridge.mvp.model.bean.BasicInfoPage;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeDetailPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeUpperpartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityRoutePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCitySectionPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fragment-scoped presenter whose injected helpers are released in onDestroy; the bridge records
 * below are loaded by init and edited in place until save writes them.
 */
@FragmentScope
public class BridgeInfoPresenter extends BasePresenter<BridgeInfoContract.Model, BridgeInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Base bridge row, looked up by the structure id. Items with target code 0 read from and write
     * into it.
     */
    private BasicsCityBridgePo mBridgeBase;
    /**
     * Detail row for the same bridge. Items with target code 1 map to it. init creates an empty
     * one carrying the base id when none is stored, so it is non-null whenever init ran with a
     * structure.
     */
    private BasicsCityBridgeDetailPo mBridgeDetail;
    /**
     * Superstructure rows in display order. An item with target code 100 + i edits element i.
     * initRequiredInfo replaces the list from the database, and addUpp, delUpp and
     * getSuperstructure change it in place.
     */
    private List<BasicsCityBridgeUpperpartPo> mSuperstructureList;
    /**
     * Null means the bridge may be edited: every builder computes its enabled flag as editPer ==
     * null. When non-null, it is the text save, addUpp and delUpp show instead of acting.
     */
    private String editPer;
    /**
     * Task structure passed to init. refreshInfoBasicItems reuses it to rebuild the first page and
     * does nothing while it is null.
     */
    private CheckTaskStructurePo structure;

    /**
     * Returns whatever init last loaded, or null before init or after init with a null structure.
     */
    public BasicsCityBridgePo getBridgeBase() {
        return mBridgeBase;
    }
    /**
     * Exposes the live list rather than a copy, so changes made by the caller show up in save.
     */
    public List<BasicsCityBridgeUpperpartPo> getmSuperstructureList() {
        return mSuperstructureList;
    }
    /**
     * Null when editing is allowed; otherwise the message to show the user.
     */
    public String getEditPer() {
        return editPer;
    }

    @Inject
    public BridgeInfoPresenter(BridgeInfoContract.Model model, BridgeInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Calls super.onDestroy first, then drops the injected references so the presenter keeps no
     * hold on them after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Entry point that must run before the editing methods, because it loads every record they
     * change. With a null structure the view gets an empty page list and both records are cleared,
     * so save later returns without doing anything.
     */
    public void init(CheckTaskStructurePo structure) {
        this.structure = structure;
        if (null == structure) {
            mRootView.onBridgeInfoResult(new ArrayList<>());
            mBridgeBase = null;
            mBridgeDetail = null;
            return;
        }

        // Both lookups use the task structure's struct id. The new detail built below copies its
        // id from the base row, so the base row must be found for that branch to work.
        mBridgeBase = DBHelper.getInstance().queryBridge(structure.getStructId());
        mBridgeDetail = DBHelper.getInstance().queryCityBridgeDetailById(structure.getStructId());
        if (null == mBridgeDetail) {
            mBridgeDetail = new BasicsCityBridgeDetailPo();
            mBridgeDetail.setId(mBridgeBase.getId());
        }

        // Computed once per init from the base row. Every item builder reads it, so it has to be
        // set before the page-building work below starts.
        editPer = UnitPerUtil.bridgeEditable(mBridgeBase);

        // Page building runs on Schedulers.io() because each builder queries the database. Only
        // the finished list crosses to the main thread for the view. Errors go to the injected
        // RxErrorHandler through ErrorHandleSubscriber.
        Observable.create((ObservableEmitter<List<BasicInfoPage>> emitter) -> {
            List<BasicInfoPage> pageList = new ArrayList<>();
            // initRequiredInfo must run first: it is what loads mSuperstructureList from the
            // database, and the loop just below walks that list.
            pageList.add(new BasicInfoPage("基本信息", initRequiredInfo(structure)));
            List<BasicInfoItem> superstructureInfo = new ArrayList<>();
            // indexOf supplies each element's list position, so its items get target 100 +
            // position and getTargetObject can map an edit back to the same element.
            for (BasicsCityBridgeUpperpartPo superstructure : mSuperstructureList) {
                initSuperstructure(mSuperstructureList.indexOf(superstructure), superstructureInfo, superstructure);
            }
            pageList.add(new BasicInfoPage("上部结构", superstructureInfo));
            pageList.add(new BasicInfoPage("下部结构", initSubstructureInfo()));
            pageList.add(new BasicInfoPage("桥面系", initBridgeDeckInfo()));
            pageList.add(new BasicInfoPage("附属工程", initAncillaryWorksInfo()));
            pageList.add(new BasicInfoPage("附挂管线", initAttachedPipelineInfo()));
            pageList.add(new BasicInfoPage("单位信息", initUnitInfo()));
            emitter.onNext(pageList);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<BasicInfoPage>>(mErrorHandler) {
                    // Runs on the main thread because of observeOn, so the view can be updated
                    // directly.
                    @Override
                    public void onNext(List<BasicInfoPage> basicInfoPages) {
                        mRootView.onBridgeInfoResult(basicInfoPages);
                    }
                });
    }

    /**
     * Builds the unit page. Each stored unit id in the detail row is resolved to a unit record
     * through CommonDBHelper, and each item targets the detail row (code 1) under the field name
     * given.
     */
    private List<BasicInfoItem> initUnitInfo() {
        List<BasicInfoItem> infoItems = new ArrayList<>();
        // Unit pickers are enabled only when editPer is null, the same rule every other page uses.
        boolean enable = editPer == null;
        infoItems.add(BasicInfoItem.buildUnitItem(1, "managedBy", "管理单位",
                CommonDBHelper.get().querySysUnitById(mBridgeDetail.getManagedBy()),
                1, enable));
        infoItems.add(BasicInfoItem.buildUnitItem(1, "maintainedBy", "养护单位",
                CommonDBHelper.get().querySysUnitById(mBridgeDetail.getMaintainedBy()),
                1, enable));
        infoItems.add(BasicInfoItem.buildUnitItem(1, "designedBy", "设计单位",
                CommonDBHelper.get().querySysUnitById(mBridgeDetail.getDesignedBy()),
                4, enable));
        infoItems.add(BasicInfoItem.buildUnitItem(1, "supervisedBy", "监理单位",
                CommonDBHelper.get().querySysUnitById(mBridgeDetail.getSupervisedBy()),
                5, enable));
        infoItems.add(BasicInfoItem.buildUnitItem(1, "constructedBy", "施工单位",
                CommonDBHelper.get().querySysUnitById(mBridgeDetail.getConstructedBy()),
                2, enable));
        infoItems.add(BasicInfoItem.buildUnitItem(1, "investedBy", "建设单位",
                CommonDBHelper.get().querySysUnitById(mBridgeDetail.getInvestedBy()),
                6, enable));
        return infoItems;
    }

    /**
     * Plain text inputs for the detail row's pipeline fields, each built with the same single
     * numeric argument of 50.
     */
    private List<BasicInfoItem> initAttachedPipelineInfo() {
        List<BasicInfoItem> infoItems = new ArrayList<>();
        boolean useable = editPer == null;
        infoItems.add(BasicInfoItem.buildInputItem(1, "waterSupplyPipe","给水管", mBridgeDetail.getWaterSupplyPipe(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "gasPipe","燃气管", mBridgeDetail.getGasPipe(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "powerCable","电力缆", mBridgeDetail.getPowerCable(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "communicationCable","通信电缆", mBridgeDetail.getCommunicationCable(), 50, useable));
        return infoItems;
    }

    /**
     * Mixes text inputs with single-choice param items. A param item carries a category code
     * string plus the record found for the stored id through getParamPoByParamId.
     */
    private List<BasicInfoItem> initAncillaryWorksInfo() {
        List<BasicInfoItem> infoItems = new ArrayList<>();
        boolean useable = editPer == null;
        infoItems.add(BasicInfoItem.buildInputItem(1, "waterCollectionPortSize"
                ,"集水口尺寸（m）", mBridgeDetail.getWaterCollectionPortSize(), 50, useable));
        // Integer fields are turned into text, with null becoming an empty string so the input
        // never shows the word null. saveFiledInfo parses the text back to Integer when the field
        // type is Integer.
        infoItems.add(BasicInfoItem.buildInputItem(1, "waterCollectionPortCount"
                ,"集水口数量", mBridgeDetail.getWaterCollectionPortCount() == null ? "" : mBridgeDetail.getWaterCollectionPortCount().toString(), 11, 0, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "drainPileSize"
                ,"泄水管尺寸（m）", mBridgeDetail.getDrainPileSize(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "drainPileLength"
                ,"泄水管长度（m）", mBridgeDetail.getDrainPileLength(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "endPostSize"
                ,"端柱尺寸（m）", mBridgeDetail.getEndPostSize(), 50, useable));
        // The stored value is a param id. getParamPoByParamId turns it into the record the item
        // shows as the current choice.
        infoItems.add(BasicInfoItem.buildParamItem(1, "revetmentType"
                ,"护岸类型", "City_ReType", getParamPoByParamId(mBridgeDetail.getRevetmentType()), useable));
        infoItems.add(BasicInfoItem.buildParamItem(1, "approachSlopeRetainingWallType"
                ,"引坡挡墙类型", "City_ReWallType", getParamPoByParamId(mBridgeDetail.getApproachSlopeRetainingWallType()), useable));
        return infoItems;
    }

    /**
     * Deck page. Single-choice fields go through getParamPoByParamId, while multi-choice fields
     * pass the stored value to CommonDBHelper.queryStructureParams, which returns a list of
     * records.
     */
    private List<BasicInfoItem> initBridgeDeckInfo() {
        List<BasicInfoItem> infoItems = new ArrayList<>();
        boolean useable = editPer == null;
        infoItems.add(BasicInfoItem.buildParamItem(1, "deckStructure"
                ,"桥面结构", "City_BeDeSt", getParamPoByParamId(mBridgeDetail.getDeckStructure()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "deckThickness"
                ,"桥面铺装厚度（m）", mBridgeDetail.getDeckThickness(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "deckArea"
                ,"桥面面积（m2）", mBridgeDetail.getDeckArea(), 7,2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "expansionCount"
                ,"伸缩缝数量", mBridgeDetail.getExpansionCount() == null ? "" : mBridgeDetail.getExpansionCount().toString(), 11, 0, useable));
        // The stored expansion-type value resolves to a list of records, so the item can show
        // several selections at once.
        List<StructureParamsPo> expansionType = CommonDBHelper.get().queryStructureParams(mBridgeDetail.getExpansionType());
        infoItems.add(BasicInfoItem.buildMultipleParamItem(1, "expansionType"
                ,"伸缩缝型式", "City_ExJoFo", expansionType, useable));
        infoItems.add(BasicInfoItem.buildMultipleParamItem(1, "raillingStructure"
                ,"栏杆结构", "City_ExJoFo", CommonDBHelper.get().queryStructureParams(mBridgeDetail.getRaillingStructure()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "raillingLength"
                ,"栏杆总长（m）", mBridgeDetail.getRaillingLength(), 5, 2, useable));
        return infoItems;
    }

    /**
     * Substructure page. Every item targets the detail row (code 1) and is enabled only when
     * editPer is null.
     */
    private List<BasicInfoItem> initSubstructureInfo() {
        List<BasicInfoItem> infoItems = new ArrayList<>();
        boolean useable = editPer == null;
        infoItems.add(BasicInfoItem.buildMultipleParamItem(1, "paramPierStyle"
                ,"桥墩形式", "City_PiFoType", CommonDBHelper.get().queryStructureParams(mBridgeDetail.getParamPierStyle()), useable));
        infoItems.add(BasicInfoItem.buildMultipleParamItem(1, "paramAbutmentStyle"
                ,"桥台形式", "City_AbFoType", CommonDBHelper.get().queryStructureParams(mBridgeDetail.getParamAbutmentStyle()), useable));
        infoItems.add(BasicInfoItem.buildMultipleParamItem(1, "paramPierMaterial"
                ,"桥墩材料", "City_PiAbmaterials", CommonDBHelper.get().queryStructureParams(mBridgeDetail.getParamPierMaterial()), useable));
        infoItems.add(BasicInfoItem.buildMultipleParamItem(1, "paramAbutmentMaterial"
                ,"桥台材料", "City_PiAbmaterials", CommonDBHelper.get().queryStructureParams(mBridgeDetail.getParamAbutmentMaterial()), useable));
        // Count fields follow the same null-to-empty conversion as the other Integer fields, so an
        // unset count shows as a blank input.
        infoItems.add(BasicInfoItem.buildInputItem(1, "pierCount"
                ,"桥墩数量", mBridgeDetail.getPierCount() == null ? "" : mBridgeDetail.getPierCount().toString(), 11, 0, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "abutmentCount"
                ,"桥台数量", mBridgeDetail.getAbutmentCount() == null ? "" : mBridgeDetail.getAbutmentCount().toString(), 11, 0, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "pierCappingBeamSize"
                ,"桥墩盖梁尺寸（m）", mBridgeDetail.getPierCappingBeamSize(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "abutmentElevation"
                ,"桥台标高（m）", mBridgeDetail.getAbutmentElevation(), 8, 3, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "pierFloorSize"
                ,"桥墩底板尺寸（m）", mBridgeDetail.getPierFloorSize(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "abutmentBaseElevation"
                ,"桥台基地标高（m）", mBridgeDetail.getAbutmentBaseElevation(), 8, 3, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "pierBaseElevation"
                ,"桥墩基地标高（m）", mBridgeDetail.getPierBaseElevation(), 8, 3, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "abutmentFloorSize"
                ,"桥台底板尺寸（m）", mBridgeDetail.getAbutmentFloorSize(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "pierFoundationPileSize"
                ,"桥墩基桩尺寸（m）", mBridgeDetail.getPierFoundationPileSize(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "abutmentCappingSize"
                ,"桥台台帽尺寸（m）", mBridgeDetail.getAbutmentCappingSize(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "pierFoundationPileCount"
                ,"桥墩基桩根数", mBridgeDetail.getPierFoundationPileCount() == null ? "" : mBridgeDetail.getPierFoundationPileCount().toString(), 11, 0, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "abutmentFoundationPileSize"
                ,"桥台基桩尺寸（m）", mBridgeDetail.getAbutmentFoundationPileSize(), 50, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "abutmentRetainingWallThickness"
                ,"挡土墙厚度（m）", mBridgeDetail.getAbutmentRetainingWallThickness(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "abutmentFoundationPileCount"
                ,"桥台基桩根数", mBridgeDetail.getAbutmentFoundationPileCount() == null ? "" : mBridgeDetail.getAbutmentFoundationPileCount().toString(), 11, 0, useable));
        infoItems.add(BasicInfoItem.buildMultipleParamItem(1, "wingWallForm"
                ,"翼墙形式", "City_WiWallType", CommonDBHelper.get().queryStructureParams(mBridgeDetail.getWingWallForm()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "wingWallLength"
                ,"翼墙长度（m）", mBridgeDetail.getWingWallLength(), 5, 2, useable));
        return infoItems;
    }

    /**
     * Single-record lookup used by every single-choice item. What it returns for a null or unknown
     * id depends on CommonDBHelper.
     */
    public StructureParamsPo getParamPoByParamId(String id) {
        return CommonDBHelper.get().queryStructureParam(id);
    }

    /**
     * Builds the first page and, as a side effect, reloads the superstructure list. Items with
     * target -1 are display-only, because getTargetObject returns null for them and saveFiledInfo
     * ignores the edit.
     */
    private List<BasicInfoItem> initRequiredInfo(CheckTaskStructurePo structure) {
        List<BasicInfoItem> infoItems = new ArrayList<>();
        // Reloads mSuperstructureList from the database on every call. refreshInfoBasicItems
        // restores the in-memory list it held before the call, so unsaved superstructure work is
        // kept.
        mSuperstructureList = DBHelper.getInstance().querySuperstructure(mBridgeBase.getId());
        // The task name is read straight from the check-task lookup, so the task referenced by the
        // structure has to exist.
        infoItems.add(BasicInfoItem.buildOtherItem(-1, null, "所属项目",
                CommonDBHelper.get().queryCheckTask(structure.getTaskId()).getChkName(), false));
        // A null route id is turned into an empty string before the query. A missing route shows
        // as an empty name instead of failing.
        BasicsCityRoutePo routePo = DBHelper.getInstance().queryCityRoute(
                (mBridgeBase.getRouteId() == null) ? "" : mBridgeBase.getRouteId());
        // Maintenance type and level below are passed false outright, so they stay read-only even
        // when the bridge is editable.
        boolean useable = editPer == null;
        infoItems.add(BasicInfoItem.buildOtherItem(-1, null, "所属路线",
                routePo == null ? "" : routePo.getName(), false));
        // The section id is passed unchanged. A missing section, like a missing route, shows as an
        // empty string.
        BasicsCitySectionPo section = DBHelper.getInstance().queryCitySection(mBridgeBase.getSectionId());
        infoItems.add(BasicInfoItem.buildOtherItem(-1, null, "所属路段",
                section == null ? "" : section.getName(), false));
        infoItems.add(BasicInfoItem.buildOtherItem(-1, null
                , "桥梁编码", nullToEmpty(mBridgeBase.getCode()), false));
        infoItems.add(BasicInfoItem.buildOtherItem(-1, null
                , "桥梁名称", nullToEmpty(mBridgeBase.getName()), false));
        // Target 0 sends this edit to the base row, while the following fields use target 1 for
        // the detail row.
        infoItems.add(BasicInfoItem.buildParamItem(0, "maintainType"
                ,"养护类别", "City_MaCa", getParamPoByParamId(mBridgeBase.getMaintainType()), false));
        infoItems.add(BasicInfoItem.buildParamItem(1, "maintainLevel"
                ,"养护等级", "City_MaLevel", getParamPoByParamId(mBridgeDetail.getMaintainLevel()), false));
        infoItems.add(BasicInfoItem.buildParamItem(1, "spanType"
                ,"跨越类型", "City_Cross_type",getParamPoByParamId(mBridgeDetail.getSpanType()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "spanNameDetail", "跨越名称", mBridgeDetail.getSpanNameDetail(), 50, useable));
        infoItems.add(BasicInfoItem.buildParamItem(1, "paramDesignLoad"
                ,"设计荷载", "City_DeLoad", getParamPoByParamId(mBridgeDetail.getParamDesignLoad()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "loadLimitStandard"
                , "限载标准（t）", mBridgeDetail.getLoadLimitStandard(), 5, 0, useable));
        infoItems.add(BasicInfoItem.buildParamItem(1, "seismicIntensity"
                ,"抗震烈度", "City_AnCa", getParamPoByParamId(mBridgeDetail.getSeismicIntensity()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "angle", "正斜交角（°）", mBridgeDetail.getAngle(), 5, 2, useable));
        // Length lives on the base row, so this input targets 0 while its neighbours target 1.
        infoItems.add(BasicInfoItem.buildInputItem(0, "length", "桥梁总长（m）", mBridgeBase.getLength(), 10, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "bridgeTotalWidth"
                ,"桥梁总宽（m）", mBridgeDetail.getBridgeTotalWidth(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "sidewalkWidth", "人行道净宽（m）", mBridgeDetail.getSidewalkWidth(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "drivewayWidth", "车行道净宽（m）", mBridgeDetail.getDrivewayWidth(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "maximumWaterLevel"
                ,"最高水位（m）", mBridgeDetail.getMaximumWaterLevel(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "normalWaterLevel"
                ,"常水位（m）", mBridgeDetail.getNormalWaterLevel(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildParamItem(1, "riverChannelGrade"
                ,"河道等级", "City_ReLevel", getParamPoByParamId(mBridgeDetail.getRiverChannelGrade()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "totalCost", "总造价（元）", mBridgeDetail.getTotalCost(), 50, useable));
        infoItems.add(BasicInfoItem.buildMultipleParamItem(1, "paramSupportType"
                ,"支座型式", "City_SuFo", CommonDBHelper.get().queryStructureParams(mBridgeDetail.getParamSupportType()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "supportNum", "支座数量", mBridgeDetail.getSupportNum() == null ? "" : mBridgeDetail.getSupportNum().toString(), 11, 0, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "mainLongitudinalSlope"
                ,"主桥纵坡（%）", mBridgeDetail.getMainLongitudinalSlope(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "mainCrossSlope"
                ,"主桥横坡（%）", mBridgeDetail.getMainCrossSlope(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "approachLongitudinalSlope"
                ,"引桥纵坡（%）", mBridgeDetail.getApproachLongitudinalSlope(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "approachCrossSlope"
                ,"引桥横坡（%）", mBridgeDetail.getApproachCrossSlope(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "limitHeight"
                ,"桥下限高（m）", mBridgeDetail.getLimitHeight(), 5, 2, useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "underHeight"
                ,"主跨桥下净空（m）", mBridgeDetail.getUnderHeight(), 5, 2, useable));
        // Built as an "other" item from the base row's display string, with target 0 and field
        // name stakeDirection, so reflection writes the field of that name on the base row.
        infoItems.add(BasicInfoItem.buildOtherItem(0, "stakeDirection"
                ,"桩号方向", mBridgeBase.getStakeDirectionStr(), useable));
        infoItems.add(BasicInfoItem.buildInputItem(1, "spanCount"
                ,"桥梁总跨数", mBridgeDetail.getSpanCount() != null ? mBridgeDetail.getSpanCount().toString() : "", 11, 0, useable));
        // Coordinates are shown as "other" items but keep target 0, so an edit passed through
        // saveFiledInfo reaches the lng and lat fields of the base row.
        infoItems.add(BasicInfoItem.buildOtherItem(0, "lng", "经度", mBridgeBase.getLng(), useable));
        infoItems.add(BasicInfoItem.buildOtherItem(0, "lat", "纬度", mBridgeBase.getLat(), useable));
        return infoItems;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the result is never null. For example,
     * null becomes "", and "A1" comes back unchanged.
     */
    private String nullToEmpty(String from) {
        if (TextUtils.isEmpty(from)) {
            return "";
        }
        return from;
    }

    /**
     * Appends nine items for one superstructure to the list it is given. The first argument is the
     * element's list index, which becomes target 100 + index. Labels carry the element's sort
     * value instead, so label number and index can differ.
     */
    private void initSuperstructure(int posi, List<BasicInfoItem> infoItems, BasicsCityBridgeUpperpartPo superstructure) {
        boolean useable = editPer == null;
        // Sort only makes the labels distinct, for example "跨号1", "跨号2". If sort is null, the
        // label ends in the text "null".
        Integer sort = superstructure.getSort();
        // Every item of this element shares target 100 + posi. For the third element, posi 2 gives
        // target 102, which getTargetObject maps back to list index 2.
        infoItems.add(BasicInfoItem.buildInputItem(100 + posi, "spanNo"
                ,"跨号" + sort, superstructure.getSpanNo(), 100, useable));
        infoItems.add(BasicInfoItem.buildInputItem(100 + posi, "spanArrangement"
                , "跨径组合" + sort, superstructure.getSpanArrangement(), 200, useable));
        // Single-choice params for a superstructure are resolved one record at a time, the same
        // way getParamPoByParamId does it.
        StructureParamsPo paramBridgeType = CommonDBHelper.get().queryStructureParam(superstructure.getParamBridgeType());
        infoItems.add(BasicInfoItem.buildParamItem(100 + posi, "paramBridgeType"
                ,"结构类型" + sort, "City_BridgeType",  paramBridgeType, useable));
        infoItems.add(BasicInfoItem.buildParamItem(100 + posi, "paramForm"
                ,"主梁型式" + sort, "City_MaGiFo", CommonDBHelper.get().queryStructureParam(superstructure.getParamForm()), useable));
        infoItems.add(BasicInfoItem.buildParamItem(100 + posi, "paramMaterial"
                ,"材料" + sort, "City_SuStMaterial", CommonDBHelper.get().queryStructureParam(superstructure.getParamMaterial()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(100 + posi, "mainBeamCount"
                , "主梁数量" + sort, superstructure.getMainBeamCount() == null ? "" : superstructure.getMainBeamCount().toString() , 11, 0, useable));
        infoItems.add(BasicInfoItem.buildInputItem(100 + posi, "mainBeamSize"
                ,"主梁尺寸（m）" + sort, superstructure.getMainBeamSize(), 50, useable));
        infoItems.add(BasicInfoItem.buildParamItem(100 + posi, "paramForceForm"
                ,"受力型式" + sort, "City_StressForm", CommonDBHelper.get().queryStructureParam(superstructure.getParamForceForm()), useable));
        infoItems.add(BasicInfoItem.buildInputItem(100 + posi, "beam"
                ,"横梁形式" + sort, superstructure.getBeam(), 50, useable));
    }

    /**
     * Loads the option list for a parent code, normally one obtained from getParamsParentCode.
     */
    public List<StructureParamsPo> queryStructureParams(String parentCode) {
        return CommonDBHelper.get().queryStructureParamsByParentCode(parentCode);
    }

    /**
     * Maps an item's exact title to a parameter parent code. The titles must match character for
     * character, and any unlisted title yields "". For example, "桥墩材料" gives "material", and so
     * does "桥台材料".
     */
    public String getParamsParentCode(BasicInfoItem item) {
        String parentCode = "";
        if ("桥面铺装".equals(item.getTitle())) {
            parentCode = "deckPavement";
        } else if ("左侧防护设施".equals(item.getTitle())
                || "右侧防护设施".equals(item.getTitle())) {
            parentCode = "facilities";
        } else if ("上部结构-桥梁类型1".equals(item.getTitle())
                || "上部结构-桥梁类型2".equals(item.getTitle())
                || "上部结构-桥梁类型3".equals(item.getTitle())) {
            parentCode = "bridgeType";
        } else if ("上部结构-型式1".equals(item.getTitle())) {
            parentCode = "upperStructureForm";
        } else if ("上部结构-型式2".equals(item.getTitle())) {
            parentCode = "upperStructureForm";
        } else if ("上部结构-型式3".equals(item.getTitle())) {
            parentCode = "upperStructureForm";
        } else if ("上部结构-受力形式1".equals(item.getTitle())) {
            parentCode = "upperForceForm";
        } else if ("上部结构-受力形式2".equals(item.getTitle())) {
            parentCode = "upperForceForm";
        } else if ("上部结构-受力形式3".equals(item.getTitle())) {
            parentCode = "upperForceForm";
        } else if ("上部结构-桥位板面1".equals(item.getTitle())) {
            parentCode = "deckBoardPosition";
        } else if ("上部结构-桥位板面2".equals(item.getTitle())) {
            parentCode = "deckBoardPosition";
        } else if ("上部结构-桥位板面3".equals(item.getTitle())) {
            parentCode = "deckBoardPosition";
        } else if ("上部结构-材料1".equals(item.getTitle())) {
            parentCode = "upperMaterial";
        } else if ("上部结构-材料2".equals(item.getTitle())) {
            parentCode = "upperMaterial";
        } else if ("上部结构-材料3".equals(item.getTitle())) {
            parentCode = "upperMaterial";
        } else if ("桥墩材料".equals(item.getTitle())) {
            parentCode = "material";
        } else if ("桥墩形式".equals(item.getTitle())) {
            parentCode = "pierStyle";
        } else if ("桥墩基础形式".equals(item.getTitle())) {
            parentCode = "form";
        } else if ("桥台材料".equals(item.getTitle())) {
            parentCode = "material";
        } else if ("桥台形式".equals(item.getTitle())) {
            parentCode = "style";
        } else if ("桥台基础形式".equals(item.getTitle())) {
            parentCode = "form";
        } else if ("伸缩缝类型".equals(item.getTitle())) {
            parentCode = "expJoint";
        } else if ("支座类型".equals(item.getTitle())) {
            parentCode = "supportType";
        } else if ("功能类型".equals(item.getTitle())) {
            parentCode = "funcType";
        } else if ("设计载荷".equals(item.getTitle())) {
            parentCode = "designLoad";
        } else if ("引道线形".equals(item.getTitle())) {
            parentCode = "approach_linear";
        }
        // Returns "" when nothing matched, so callers should treat an empty code as no option
        // category.
        return parentCode;
    }

    /**
     * Title-driven save for picker values. The trailing digit 1 to 3 in a superstructure title
     * picks the slot passed to getSuperstructure, which may create that element. A title that
     * matches no branch is ignored.
     */
    public void saveBridgeSelectInfo(BasicInfoItem item, String value) {
        if ("桥面铺装".equals(item.getTitle())) {
            mBridgeDetail.setDeckMaterial(value);
        } else if ("上部结构-桥梁类型1".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(1, value);
            if (superstructure != null) {
                superstructure.setParamBridgeType(value);
            }
        } else if ("上部结构-型式1".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(1, value);
            if (superstructure != null) {
                superstructure.setParamForm(value);
            }
        } else if ("上部结构-受力形式1".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(1, value);
            if (superstructure != null) {
                superstructure.setParamForceForm(value);
            }
        } else if ("上部结构-材料1".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(1, value);
            if (superstructure != null) {
                superstructure.setParamMaterial(value);
            }
        } else if ("上部结构-桥梁类型2".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(2, value);
            if (superstructure != null) {
                superstructure.setParamBridgeType(value);
            }
        } else if ("上部结构-型式2".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(2, value);
            if (superstructure != null) {
                superstructure.setParamForm(value);
            }
        } else if ("上部结构-受力形式2".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(2, value);
            if (superstructure != null) {
                superstructure.setParamForceForm(value);
            }
        } else if ("上部结构-材料2".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(2, value);
            if (superstructure != null) {
                superstructure.setParamMaterial(value);
            }
        } else if ("上部结构-桥梁类型3".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(3, value);
            if (superstructure != null) {
                superstructure.setParamBridgeType(value);
            }
        } else if ("上部结构-型式3".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(3, value);
            if (superstructure != null) {
                superstructure.setParamForm(value);
            }
        } else if ("上部结构-受力形式3".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(3, value);
            if (superstructure != null) {
                superstructure.setParamForceForm(value);
            }
        } else if ("上部结构-材料3".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(3, value);
            if (superstructure != null) {
                superstructure.setParamMaterial(value);
            }
        }
    }

    /**
     * Resolves slot num (1 to 3) to list index num - 1. If the list is too short, a new element is
     * created and appended only when value is non-empty, so clearing a field never adds an
     * element. For example, with an empty list and num 2, the new element gets sort 2 but sits at
     * index 0. Any other num returns null.
     */
    private BasicsCityBridgeUpperpartPo getSuperstructure(int num, String value) {
        BasicsCityBridgeUpperpartPo po = null;
        if (num == 1) {
            // The existing element is reused whatever the value, so an empty value still reaches
            // the setter and clears that field.
            if (mSuperstructureList.size() > 0) {
                po = mSuperstructureList.get(0);
            } else if (!TextUtils.isEmpty(value)) {
                po = createSuperstructurePo();
                po.setSort(1);
                mSuperstructureList.add(po);
            }
        } else if (num == 2) {
            if (mSuperstructureList.size() > 1) {
                po = mSuperstructureList.get(1);
            } else if (!TextUtils.isEmpty(value)) {
                po = createSuperstructurePo();
                po.setSort(2);
                mSuperstructureList.add(po);
            }
        } else if (num == 3) {
            if (mSuperstructureList.size() > 2) {
                po = mSuperstructureList.get(2);
            } else if (!TextUtils.isEmpty(value)) {
                po = createSuperstructurePo();
                po.setSort(3);
                mSuperstructureList.add(po);
            }
        }
        // Any element handed back, whether reused or new, gets the current user and time as its
        // last update.
        if (po != null) {
            po.setUpdateBy(UserHelper.getUserId());
            po.setGmtUpdate(new Date());
        }
        return po;
    }

    /**
     * Title-driven save for text inputs, separate from the reflection path in saveFiledInfo. Only
     * the exact titles listed here are handled, and others are ignored.
     */
    public void saveBridgeInputInfo(BasicInfoItem item, String value) {
        if ("桥梁编码".equals(item.getTitle())) {
            mBridgeBase.setCode(value);
        } else if ("桥梁名称".equals(item.getTitle())) {
            mBridgeBase.setName(value);
        } else if ("桥长(m)".equals(item.getTitle())) {
            mBridgeBase.setLength(value);
        } else if ("桥面总宽(m)".equals(item.getTitle())) {
            mBridgeDetail.setBridgeTotalWidth(value);
        } else if ("车行道宽(m)".equals(item.getTitle())) {
            mBridgeDetail.setDrivewayWidth(value);
        } else if ("交角(°)".equals(item.getTitle())) {
            mBridgeDetail.setAngle(value);
        } else if ("总跨数".equals(item.getTitle())) {
            // Integer.parseInt throws NumberFormatException for empty or non-numeric text, and
            // this method does not catch it.
            mBridgeDetail.setSpanCount(Integer.parseInt(value));
        } else if ("上部结构-项目跨号1".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(1, value);
            if (superstructure != null) {
                superstructure.setSpanNo(value);
            }
        } else if ("上部结构-跨径布置1(m)".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(1, value);
            if (superstructure != null) {
                superstructure.setSpanArrangement(value);
            }
        } else if ("上部结构-项目跨号2".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(2, value);
            if (superstructure != null) {
                superstructure.setSpanNo(value);
            }
        } else if ("上部结构-跨径布置2(m)".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(2, value);
            if (superstructure != null) {
                superstructure.setSpanArrangement(value);
            }
        } else if ("上部结构-项目跨号3".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(3, value);
            if (superstructure != null) {
                superstructure.setSpanNo(value);
            }
        } else if ("上部结构-跨径布置3(m)".equals(item.getTitle())) {
            BasicsCityBridgeUpperpartPo superstructure = getSuperstructure(3, value);
            if (superstructure != null) {
                superstructure.setSpanArrangement(value);
            }
        }
    }

    /**
     * Builds a fresh superstructure row for getSuperstructure: random UUID id, the current bridge
     * id, creator and updater set to the current user, both timestamps set to now, not deleted,
     * version 0 and the user's tenant. The caller sets sort.
     */
    private BasicsCityBridgeUpperpartPo createSuperstructurePo() {
        BasicsCityBridgeUpperpartPo superstructure = new BasicsCityBridgeUpperpartPo();
        superstructure.setId(UUID.randomUUID().toString());
        superstructure.setBridgeId(mBridgeBase.getId());
        superstructure.setCreateBy(UserHelper.getUserId());
        superstructure.setUpdateBy(UserHelper.getUserId());
        superstructure.setGmtCreate(new Date());
        superstructure.setGmtUpdate(new Date());
        superstructure.setIsDeleted(0);
        superstructure.setTenantId(UserHelper.getTenantId());
        superstructure.setVersion(0);
        return superstructure;
    }

    /**
     * Runs on the calling thread. It checks the superstructures before writing anything, so a
     * failed check leaves the database unchanged and shows one message.
     */
    public void save() {
        if (null == mBridgeBase) {
            return;
        }
        // Shows the permission text itself when editing is not allowed.
        if (null != editPer) {
            mRootView.showMessage(editPer);
            return;
        }

        // A bridge must keep at least one superstructure, so a null or empty list stops the save.
        if (ObjectUtils.isEmpty(mSuperstructureList) ) {
            mRootView.showMessage("至少有一个上部结构");
            return;
        }
        // Checks elements in list order and fields in the order shown, stopping at the first empty
        // one. For example, an element missing both type and material reports only the type.
        for (BasicsCityBridgeUpperpartPo po : mSuperstructureList) {
            if (ObjectUtils.isEmpty(po.getParamBridgeType())) {
                mRootView.showMessage("上部结构结构类型不能为空");
                return;
            }
            if (ObjectUtils.isEmpty(po.getParamMaterial())) {
                mRootView.showMessage("上部结构材料不能为空");
                return;
            }

            if(ObjectUtils.isEmpty(po.getSpanNo())){
                mRootView.showMessage("上部结构跨号必填");
                return;
            }

            if(ObjectUtils.isEmpty(po.getSpanArrangement())){
                mRootView.showMessage("上部结构跨径组合必填");
                return;
            }

            if(ObjectUtils.isEmpty(po.getParamForm())){
                mRootView.showMessage("上部结构主梁型式必填");
                return;
            }

            if(ObjectUtils.isEmpty(po.getParamForceForm())){
                mRootView.showMessage("上部结构受力型式必填");
                return;
            }
        }

        // Writes happen only after every check passed. The base row goes first, then the detail
        // row, then the whole superstructure list keyed by the bridge id.
        DBHelper.getInstance().insertCityBridgeBase(mBridgeBase);
        DBHelper.getInstance().insertCityBridgeDetail(mBridgeDetail);
        DBHelper.getInstance().insertCityBridgeSuperStructure(mBridgeBase.getId(), mSuperstructureList);

        // After the data is written, the native status for this bridge id is updated with the
        // values 1 and 1, and then success is shown.
        CommonDBHelper.get().updateSysNativeStatus(mBridgeBase.getId(), 1, 1);
        mRootView.showMessage("保存成功");
    }

    /**
     * Generic save used for items that carry a target code and field name. Any failure, such as an
     * unknown field, a bad index or unparsable number text, is caught and only printed, so the
     * edit is silently dropped.
     */
    public void saveFiledInfo(BasicInfoItem item, String value) {
        try {
            Object target = getTargetObject(item.getTarget());
            if (null == target) {
                return;
            }
            // set the field named by the item via reflection
            Field field = target.getClass().getDeclaredField(item.getFieldName());
            field.setAccessible(true);
            // Empty input clears the field to null for every field type, instead of storing "" or
            // 0.
            if (ObjectUtils.isEmpty(value)) {
                field.set(target, null);
            } else if (field.getType().getSimpleName().equals("Integer")) {
                field.set(target, Integer.parseInt(value));
            } else {
                field.set(target, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns an item's target code into the record it edits: -1 means none, 0 the base row, 1 the
     * detail row, and 100 or more the superstructure at index target - 100. Codes from 2 to 99 and
     * below -1 also give null.
     */
    public Object getTargetObject(int target) {
        if (target == -1) {
            return null;
        }
        if (target == 0) {
            return mBridgeBase;
        }
        if (target == 1) {
            return mBridgeDetail;
        }
        // targets from 100 on index the superstructure list
        if (target >= 100) {
            // For example, target 101 returns the element at index 1. An index past the end throws
            // IndexOutOfBoundsException, which saveFiledInfo catches.
            return mSuperstructureList.get(target - 100);
        }
        return null;
    }

    /**
     * Appends a blank superstructure and resends the whole superstructure page. The third argument
     * of refreshInfoItems is the index of the new element's first item.
     */
    public void addUpp() {
        if (null != editPer) {
            mRootView.showMessage(editPer);
            return;
        }
        // The list can be null here if init never loaded one, so it is created before the append.
        if (mSuperstructureList == null) {
            mSuperstructureList = new ArrayList<>();
        }
        BasicsCityBridgeUpperpartPo po = new BasicsCityBridgeUpperpartPo();
        po.setId(UUID.randomUUID().toString());
        po.setBridgeId(getBridgeBase().getId());
        po.setCreateBy(UserHelper.getUserId());
        po.setCreateUnitBy(UserHelper.getUnitId());
        po.setGmtCreate(new Date());
        po.setGmtUpdate(new Date());
        po.setIsDeleted(0);
        po.setUpdateBy(UserHelper.getUserId());
        po.setVersion(0);
        // Sort continues from the last element rather than using the list size. For example, sorts
        // 1 and 3 left after a delete give the new element sort 4.
        if (ObjectUtils.isEmpty(mSuperstructureList)) {
            po.setSort(1);
        } else {
            // getSort is unboxed here, so the last element must have a sort value.
            po.setSort(mSuperstructureList.get(mSuperstructureList.size() - 1).getSort() + 1);
        }
        mSuperstructureList.add(po);
        // All items are rebuilt, not just the new element's, so each element's target 100 + index
        // matches its current position.
        List<BasicInfoItem> infoItems = new ArrayList<>();
        for (BasicsCityBridgeUpperpartPo superstructure : mSuperstructureList) {
            initSuperstructure(mSuperstructureList.indexOf(superstructure), infoItems, superstructure);
        }
        // The list is never empty at this point, since an element was just appended.
        if (ObjectUtils.isNotEmpty(mSuperstructureList)) {
            // Every element adds the same nine items, so dividing gives the per-element count.
            // With three elements, 27 items give 9, and 9 * 2 = 18 is the index of the third
            // element's first item.
            int itemSize = infoItems.size() / mSuperstructureList.size();
            mRootView.refreshInfoItems("上部结构", infoItems, itemSize * (mSuperstructureList.size() - 1));
        } else {
            mRootView.refreshInfoItems("上部结构", infoItems, -1);
        }
    }

    /**
     * Removes one superstructure and resends the page with -1 as the third argument, the value
     * also used when nothing is singled out.
     */
    public void delUpp(BasicsCityBridgeUpperpartPo supet) {
        if (null != editPer) {
            mRootView.showMessage(editPer);
            return;
        }
        // Membership and removal rely on the element's equals, so the caller must pass an element
        // equal to one already in the list.
        if (mSuperstructureList == null || !mSuperstructureList.contains(supet)) {
            mRootView.showMessage("未查询到上部结构");
            return;
        }
        // Removal shifts later elements down by one. Rebuilding all items below keeps each target
        // 100 + index pointing at the right element.
        mSuperstructureList.remove(supet);
        List<BasicInfoItem> infoItems = new ArrayList<>();
        // Labels still use each element's own sort, so after removing sort 2 the page shows
        // elements labelled 1 and 3.
        for (BasicsCityBridgeUpperpartPo superstructure : mSuperstructureList) {
            initSuperstructure(mSuperstructureList.indexOf(superstructure), infoItems, superstructure);
        }
        // Only the superstructure page is resent. Nothing is written to the database until save.
        mRootView.refreshInfoItems("上部结构", infoItems, -1);
    }

    /**
     * Rebuilds only the first page, on the calling thread, using the structure saved by init.
     */
    public void refreshInfoBasicItems() {
        if (null == structure) {
            return;
        }
        // Captured before initRequiredInfo replaces the field with the database copy.
        List<BasicsCityBridgeUpperpartPo> superstructures = mSuperstructureList;
        List<BasicInfoItem> infoItems = initRequiredInfo(structure);
        // When the field was still null, the freshly loaded database list is kept instead of a
        // null one.
        if (superstructures != null) {
            mSuperstructureList = superstructures;
        }
        // The first page is replaced with -1 as the third argument, and the other pages stay as
        // they were.
        mRootView.refreshInfoItems("基本信息", infoItems, -1);
    }
}
