/*
 * Loads fault records for the electronic maintenance fault query, filtered by facility,
 * first-level type, final class, fault level and status. Choosing a facility resets the type, and
 * choosing a type resets the final class. Choosing a final class or a fault level reloads records,
 * while setStatus only stores its value. Picker lists are built lazily from the local DB for the
 * current tenant, with a "全部" entry first.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SwitchUtil;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultListContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     @desc: 维修-电子化维修-查询故障
 * </pre>
 */

@FragmentScope
public class EleMaintenanceFaultListPresenter
        extends BasePresenter<EleMaintenanceFaultListContract.Model, EleMaintenanceFaultListContract.View> {


    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public EleMaintenanceFaultListPresenter(EleMaintenanceFaultListContract.Model model, EleMaintenanceFaultListContract.View rootView) {
        super(model, rootView);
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
     * Built once from the DB and never cleared here. selectedFacility clears equipmentTypes, not
     * this list.
     */
    List<EleStruct> structures;

    List<EleEquipmentTypeTree> equipmentTypes;

    List<EleEquipmentTypeTree> finalClassList;

    EleStruct checkedStructure;
    EleEquipmentTypeTree checkMechanicalEquipmentType;
    EleEquipmentTypeTree checkFinalClass;
    /**
     * Set from the fault level label; "一级故障" to "三级故障" map to 1 to 3.
     */
    Integer checkFaultLevel;

    /**
     * Stored raw; the NONE status is turned into "no filter" only when records are loaded.
     */
    Integer status;


    public List<EleStruct> getStructures() {
        if (this.structures == null) {
            // Inserts the placeholder into the list the DB helper returned, so index 0 is "全部".
            structures =  DBHelper.get().queryEleStruct(UserHelper.getTenantId());
            structures.add(0, new EleStruct("全部"));
        }

        return structures;
    }

    /**
     * 获取一级分类
     *
     * @return 一级分类列表
     */
    public List<EleEquipmentTypeTree> getFirstClassification() {
        if (equipmentTypes == null) {

            equipmentTypes = new ArrayList<>();

            EleEquipmentTypeTree equipmentType = new EleEquipmentTypeTree();
            equipmentType.setName("全部");
            equipmentTypes.add(equipmentType);

            List<EleEquipmentTypeTree> trees = DBHelper.get().queryEleEquipmentTypeTree(UserHelper.getTenantId());
            equipmentTypes.addAll(trees);
        }

        return equipmentTypes;
    }

    /**
     * Cached per type selection with "全部" first. It expands leaves only when the chosen type has a
     * non-null id, otherwise it stays as ["全部"].
     */
    public List<EleEquipmentTypeTree> getFinalClassList() {
        if (finalClassList == null) {
            finalClassList = new ArrayList<>();
            EleEquipmentTypeTree typeTree = new EleEquipmentTypeTree();
            typeTree.setName("全部");
            finalClassList.add(typeTree);

            if (checkMechanicalEquipmentType != null && checkMechanicalEquipmentType.getId() != null) {
                List<EleEquipmentTypeTree> finalClasses = findLastNodeList(checkMechanicalEquipmentType.getChildren());
                finalClassList.addAll(finalClasses);
            }

        }
        return finalClassList;
    }

    /**
     * 递归获取最后节点列表
     *
     * @param finalClasses 当前节点下的子节点
     * @return 包含最后节点的集合
     */
    private List<EleEquipmentTypeTree> findLastNodeList(List<EleEquipmentTypeTree> finalClasses) {
        // Returns a fresh empty list when Util.isEmpty reports no children, which ends the
        // recursion. Leaves are collected depth-first in order.
        if (Util.isEmpty(finalClasses)) {
            return new ArrayList<>();
        }

        List<EleEquipmentTypeTree> finals = new ArrayList<>();
        for (EleEquipmentTypeTree finalClass : finalClasses) {

            if (Util.isNotEmpty(finalClass.getChildren())) {
                finals.addAll(findLastNodeList(finalClass.getChildren()));
            } else {
                finals.add(finalClass);
            }

        }
        return finals;
    }

    /**
     * 选择设施
     *
     * @param structure 选择的设施
     */
    public void selectedFacility(EleStruct structure) {
        // The argument must be non-null, because its value is read for the label. Clearing
        // equipmentTypes forces a fresh DB query on the next picker open.
        this.checkedStructure = structure;
        this.equipmentTypes = null;
        selectedMechanicalEquipmentType(null);
        mRootView.setFacilityName(checkedStructure.getValue());
    }

    /**
     * 选择设备类型
     *
     * @param tree 设备类型
     */
    public void selectedMechanicalEquipmentType(EleEquipmentTypeTree tree) {
        // Dropping finalClassList and resetting the final class makes that reset perform the
        // single reload for this change.
        this.checkMechanicalEquipmentType = tree;
        this.finalClassList = null;
        selectedFinalClass(null);

        mRootView.setEquipmentTypeName(
                CusOptional.ofNull(checkMechanicalEquipmentType)
                        .map(EleEquipmentTypeTree::getName)
                        .orElse("一级分类")
        );
    }

    public void selectedFinalClass(EleEquipmentTypeTree finalClass) {
        this.checkFinalClass = finalClass;

        mRootView.setFinalEquipmentTypeName(
                CusOptional.ofNull(finalClass)
                        .map(EleEquipmentTypeTree::getName)
                        .orElse("末级分类")
        );
        loadRecords();
    }

    /**
     * 选择故障等级
     *
     * @param faultLevel 故障等级
     */
    public void selectedStatus(String faultLevel) {
        // Positions map the labels to levels, so "二级故패障" gives 2 and "三级故障" gives 3.
        this.checkFaultLevel = (Integer) SwitchUtil.ifIs("一级故障", "二级故障", "三级故障")
                .result(new Integer[]{1, 2, 3})
                .doSwitch(faultLevel);

        //设置故障等级显示
        String text = faultLevel.equals("全部") ? "故障等级" : faultLevel;
        // faultLevel must be non-null, because equals is called on it. "全部" shows the "故障等级"
        // placeholder.
        mRootView.setFaultLevelName(text);
        loadRecords();
    }

    /**
     * Does not reload. The new status takes effect on the next selection change or loadRecords
     * call.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 加载记录列表
     */
    public void loadRecords() {
        String structureId = CusOptional.ofNull(checkedStructure)
                .map(EleStruct::getId)
                .orElse(null);

        String typeId = CusOptional.ofNull(checkFinalClass)
                .map(EleEquipmentTypeTree::getId)
                .orElse(null);

        Integer level = checkFaultLevel;

        // Example: if status equals NONE's code, state becomes null and no status filter is sent;
        // any other value, or null, is passed through as is.
        Integer state = status != null && status.intValue() == MaConstants.EleFaultStatus.NONE.getStatus() ? null : status;

        // There is no onError override, so on failure only mErrorHandler is told and
        // onLoadFaultRecordSuccess is not called.
        mModel.loadMechanicalFaultRecord(structureId, typeId, level, state)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MechanicalFaultRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MechanicalFaultRecord> mechanicalFaultRecords) {
                        mRootView.onLoadFaultRecordSuccess(mechanicalFaultRecords);
                    }
                });
    }
}
