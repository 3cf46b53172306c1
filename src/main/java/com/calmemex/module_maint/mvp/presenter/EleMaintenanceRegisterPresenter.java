/*
 * Drives an electrical maintenance registration screen. It keeps the filter choices (facility
 * struct, first-level equipment type, final-level type and fault status) and rebuilds dependent
 * lists when a higher choice changes. It reloads the task list whenever the filter changes.
 * Choosing a struct clears the type, which clears the final class, which calls loadTaskData, so
 * one choice cascades into one reload. Type and final-class lists are built lazily and cached
 * until a parent choice resets them to null. It also holds a draft of users, vehicles and remark,
 * and forwards start and complete repair calls.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.VehiclePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.constants.MaConstants.EleFaultStatus;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterContract;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleStartAcceptVo;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EleMaintenanceRegisterPresenter extends BasePresenter<EleMaintenanceRegisterContract.Model, EleMaintenanceRegisterContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private List<EleStruct> structs;
    private List<EleEquipmentTypeTree> typeTrees;
    /**
     * Leaf types under checkedTypeTree, built on demand by getFinalClassList and reset to null
     * whenever the first-level type changes.
     */
    private List<EleEquipmentTypeTree> finalClassList;


    private EleStruct checkedEleStruct;
    private EleEquipmentTypeTree checkedTypeTree;
    private EleEquipmentTypeTree checkFinalClass;

    private EleFaultStatus status;

    private List<SysUserPo> selectedUsers;
    private List<VehiclePo> selectedVehicles;
    private String remark;

    @Inject
    public EleMaintenanceRegisterPresenter(
            EleMaintenanceRegisterContract.Model model,
            EleMaintenanceRegisterContract.View rootView) {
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

    public List<EleStruct> getStructs() {
        return structs;
    }

    public List<EleEquipmentTypeTree> getTypeTrees() {
        return typeTrees;
    }

    public EleStruct getCheckedEleStruct() {
        return checkedEleStruct;
    }

    /**
     * Needs a non-null struct, since its value is read for the view. Clearing typeTrees makes
     * getFirstClassification query the database again on next use. Passing null down resets the
     * type and final class, and that chain ends by reloading tasks for the new struct.
     */
    public void setCheckedEleStruct(EleStruct checkedEleStruct) {
        this.checkedEleStruct = checkedEleStruct;

        typeTrees = null;
        selectedMechanicalEquipmentType(null);
        mRootView.setFacilityName(this.checkedEleStruct.getValue());
    }

    public EleEquipmentTypeTree getCheckedTypeTree() {
        return checkedTypeTree;
    }

    /**
     * Sets only the field. Unlike selectedMechanicalEquipmentType, it neither resets the final
     * class nor reloads tasks.
     */
    public void setCheckedTypeTree(EleEquipmentTypeTree checkedTypeTree) {
        this.checkedTypeTree = checkedTypeTree;
    }

    /**
     * When built here, a 全部 entry comes first, followed by the current tenant's type trees from
     * the local database. The list stays cached until setCheckedEleStruct clears it or
     * initCommonData replaces it.
     */
    public List<EleEquipmentTypeTree> getFirstClassification() {
        if (this.typeTrees == null) {
            typeTrees = new ArrayList<>();

            EleEquipmentTypeTree firstTree = new EleEquipmentTypeTree();
            firstTree.setName("全部");
            typeTrees.add(firstTree);

            List<EleEquipmentTypeTree> list = DBHelper.get()
                    .queryEleEquipmentTypeTree(UserHelper.getTenantId());

            typeTrees.addAll(list);
        }

        return this.typeTrees;
    }

    /**
     * A null type shows the 一级分类 placeholder. Dropping finalClassList makes the next
     * getFinalClassList rebuild from the new type, and selectedFinalClass(null) then reloads
     * tasks.
     */
    public void selectedMechanicalEquipmentType(EleEquipmentTypeTree type) {
        checkedTypeTree = type;

        finalClassList = null;
        selectedFinalClass(null);

        mRootView.setEquipmentTypeName(CusOptional.ofNull(
                checkedTypeTree)
                .map(EleEquipmentTypeTree::getName)
                .orElse("一级分类"));
    }

    /**
     * Every call, including the resets coming from higher selections, ends in loadTaskData, so the
     * task list follows the current struct, final class and status.
     */
    public void selectedFinalClass(EleEquipmentTypeTree type) {
        this.checkFinalClass = type;

        mRootView.setFinalEquipmentTypeName(CusOptional.ofNull(
                this.checkFinalClass)
                .map(EleEquipmentTypeTree::getName)
                .orElse("末级分类"));

        loadTaskData();
    }

    public void setStatus(EleFaultStatus status) {
        this.status = status;

        loadTaskData();
    }

    /**
     * 加载设施与设备类型
     */

    public void initCommonData() {
        // The two requests run independently and write different fields, so their order of arrival
        // does not matter. Like getFirstClassification, the type list stored here gets a
        // leading "全部" entry.
        mModel.loadEleStructVo()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleStruct>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleStruct> value) {
                        // The 全部 entry is inserted at index 0 of the received list itself. A null
                        // result leaves structs null.
                        structs = value;

                        if (structs != null) {
                            EleStruct eleStruct = new EleStruct();
                            eleStruct.setValue("全部");
                            structs.add(0, eleStruct);
                        }
                    }
                });

        mModel.loadEleEquipmentTypeTreeVo()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleEquipmentTypeTree>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleEquipmentTypeTree> value) {
                        // A null result leaves typeTrees null, so getFirstClassification falls
                        // back to the database. Otherwise a fresh list is built with 全部 first, and
                        // the received list is not changed.
                        typeTrees = value;

                        if (value != null) {
                            typeTrees = new ArrayList<>();
                            EleEquipmentTypeTree firstTree = new EleEquipmentTypeTree();
                            firstTree.setName("全部");
                            typeTrees.add(firstTree);
                            typeTrees.addAll(value);
                        }
                    }
                });
    }

    /**
     * taskVo is not sent to the model. It is only handed back to the view after the model reports
     * success. On error the subscriber's handler runs and the view gets no onStartSuccess.
     */
    public void startRepair(EleStartAcceptVo vo, EleMaintainTaskVo taskVo) {
        mModel.startRepair(vo)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String value) {
                        mRootView.onStartSuccess(taskVo);
                    }
                });
    }


    public void completeRepair(String taskId) {
        mModel.completeRepair(taskId)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String value) {
                        mRootView.onCompleteSuccess();
                    }
                });
    }

    /**
     * With no first-level type chosen, or one without an id, the list holds only the 全部 entry.
     * Otherwise every leaf below the type is added. Example: children A (children A1, A2) and B
     * give 全部, A1, A2, B.
     */
    public List<EleEquipmentTypeTree> getFinalClassList() {
        if (finalClassList == null) {
            finalClassList = new ArrayList<>();

            EleEquipmentTypeTree firstTree = new EleEquipmentTypeTree();
            firstTree.setName("全部");
            finalClassList.add(firstTree);

            if (checkedTypeTree == null || checkedTypeTree.getId() == null) {
                return finalClassList;
            }

            List<EleEquipmentTypeTree> finalList = findLastNodeList(checkedTypeTree.getChildren());

            finalClassList.addAll(finalList);
        }

        return finalClassList;
    }

    /**
     * Depth-first and keeps input order: a node with children is replaced by its leaves, and a
     * childless node is kept. Null or empty input returns a new empty list, so callers can addAll
     * without checking.
     */
    private List<EleEquipmentTypeTree> findLastNodeList(List<EleEquipmentTypeTree> children) {
        if (Util.isEmpty(children)) {
            return new ArrayList<>();
        }

        List<EleEquipmentTypeTree> resultList = new ArrayList<>();
        for (EleEquipmentTypeTree tree : children) {
            if (Util.isNotEmpty(tree.getChildren())) {
                resultList.addAll(findLastNodeList(tree.getChildren()));
            } else {
                resultList.add(tree);
            }
        }

        return resultList;
    }

    /**
     * 加载维修任务
     */
    public void loadTaskData() {
        String structId = checkedEleStruct != null ? checkedEleStruct.getId() : null;
        String finalNodeId = checkFinalClass != null ? checkFinalClass.getId() : null;

        Integer statusCode = status != null ? status.getStatus() : null;

        // Exactly one of statusCode and statusIds is non-null. With no status chosen, the five
        // listed status codes are joined by commas with no spaces and sent instead.
        String statusIds = null;
        if (statusCode == null) {
            statusIds = EleFaultStatus.MAINTENANCE_BEFORE.getStatus() + ","
                    + EleFaultStatus.MAINTENANCE_ING.getStatus() + ","
                    + EleFaultStatus.MAINTENANCE_COMPLETE.getStatus() + ","
                    + EleFaultStatus.ACCEPTANCE_QUALIFIED.getStatus() + ","
                    + EleFaultStatus.ACCEPTANCE_UNQUALIFIED.getStatus();
        }

        mModel.loadEleMaintainTaskVo(structId, finalNodeId, statusCode, statusIds)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleMaintainTaskVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleMaintainTaskVo> value) {
                        mRootView.showData(value);
                    }

                    // After the standard error handling, the view is handed null rather than left
                    // showing rows from the previous filter.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showData(null);
                    }
                });
    }

    /**
     * Stores the lists by reference, so later changes the caller makes to them show through the
     * getters.
     */
    public void saveSign(List<SysUserPo> selectedUsers, List<VehiclePo> selectedVehicles, String remark) {
        this.selectedUsers = selectedUsers;
        this.selectedVehicles = selectedVehicles;
        this.remark = remark;
    }

    public void clearSign() {
        this.selectedUsers = null;
        this.selectedVehicles = null;
        this.remark = null;
    }

    public List<SysUserPo> getSelectedUsers() {
        return selectedUsers;
    }

    public List<VehiclePo> getSelectedVehicles() {
        return selectedVehicles;
    }

    public String getRemark() {
        return remark;
    }
}
