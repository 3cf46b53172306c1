/*
 * Drives the acceptance task list by filtering maintenance tasks on a chosen structure,
 * first-level equipment type, final (leaf) class and status, and it also sends start and complete
 * acceptance requests. The selections cascade: choosing a structure resets the type, and choosing
 * a type resets the final class. Choosing a final class or a status reloads tasks from the model,
 * so each selection change ends in exactly one reload. Picker lists are cached in fields and
 * rebuilt lazily with a "全部" entry at index 0, while initCommonData fills structs and typeTrees
 * asynchronously from the model.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceContract;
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

/**
 * <pre>
 *     desc   : 电子化维修验收
 * </pre>
 */

@ActivityScope
public class EleMaintenanceAcceptancePresenter
        extends BasePresenter<EleMaintenanceAcceptanceContract.Model, EleMaintenanceAcceptanceContract.View> {

    /**
     * Filled only by the initCommonData response, with a "全部" placeholder at index 0, and it stays
     * null until that response arrives or if the response is null.
     */
    private List<EleStruct> structs;
    /**
     * Set in two ways: lazily from the local DB in getFirstClassification, or by the server list
     * in initCommonData. Nulling it forces the next getFirstClassification call to rebuild it.
     */
    private List<EleEquipmentTypeTree> typeTrees;
    /**
     * Holds the leaf classes of checkedTypeTree. It is cleared on every type change, so
     * getFinalClassList rebuilds it for the new type.
     */
    private List<EleEquipmentTypeTree> finalClassList;

    /**
     * Current selections; a null value means that dimension is sent unfiltered (a null id) to the
     * task query.
     */
    private com.calmemex.module_maint.mvp.model.po.EleStruct checkedEleStruct;
    private EleEquipmentTypeTree checkedTypeTree;
    private EleEquipmentTypeTree checkFinalClass;

    /**
     * A null value makes loadTaskData send a default set of four statuses instead of a single
     * status.
     */
    private MaConstants.EleFaultStatus status;

    @Inject
    public EleMaintenanceAcceptancePresenter(EleMaintenanceAcceptanceContract.Model model, EleMaintenanceAcceptanceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops the injected references, so the presenter stops
        // holding them once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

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
     * The argument must be non-null, because its value is read for the facility label.
     */
    public void setCheckedEleStruct(EleStruct checkedEleStruct) {
        this.checkedEleStruct = checkedEleStruct;

        // Clearing the type list makes the next getFirstClassification query the DB again, and
        // that query is keyed by tenant only, not by the chosen structure.
        this.typeTrees = null;
        // Resetting the type cascades to resetting the final class and then reloading tasks, which
        // already uses the new structure.
        selectedMechanicalEquipmentType(null);
        mRootView.setFacilityName(checkedEleStruct.getValue());
    }

    public EleEquipmentTypeTree getCheckedTypeTree() {
        return checkedTypeTree;
    }

    public void setCheckedTypeTree(EleEquipmentTypeTree checkedTypeTree) {
        this.checkedTypeTree = checkedTypeTree;
    }

    /**
     * 获取一级分类
     *
     * @return 一级分类列表
     */
    public List<EleEquipmentTypeTree> getFirstClassification() {

        // Built once and reused until a structure change or initCommonData replaces it.
        if (typeTrees == null) {

            typeTrees = new ArrayList<>();

            EleEquipmentTypeTree equipmentType = new EleEquipmentTypeTree();
            equipmentType.setName("全部");
            typeTrees.add(equipmentType);

            // Tenant rows from the local DB go after the placeholder, so index 0 is always "全部" in
            // this path.
            List<EleEquipmentTypeTree> trees = DBHelper.get().queryEleEquipmentTypeTree(UserHelper.getTenantId());
            typeTrees.addAll(trees);
        }

        return typeTrees;
    }

    /**
     * 选择设备类型
     *
     * @param tree 设备类型
     */
    public void selectedMechanicalEquipmentType(EleEquipmentTypeTree tree) {
        // The order is: store the type, drop the cached leaf list, then reset the final class,
        // which reloads tasks, and only then update the label.
        this.checkedTypeTree = tree;
        this.finalClassList = null;
        selectedFinalClass(null);

        mRootView.setEquipmentTypeName(
                CusOptional.ofNull(checkedTypeTree)
                        .map(EleEquipmentTypeTree::getName)
                        .orElse("一级分类")
        );
    }

    /**
     * Stores the leaf filter and shows its name, or "末级分类" when it is null. Every selection path
     * ends here, so a change higher up triggers a single reload.
     */
    public void selectedFinalClass(EleEquipmentTypeTree finalClass) {
        this.checkFinalClass = finalClass;

        mRootView.setFinalEquipmentTypeName(
                CusOptional.ofNull(finalClass)
                        .map(EleEquipmentTypeTree::getName)
                        .orElse("末级分类")
        );

        loadTaskData();
    }

    /**
     * Changing the status reloads at once, unlike the other stored selections, which reload
     * through the cascade.
     */
    public void setStatus(MaConstants.EleFaultStatus status) {
        this.status = status;
        loadTaskData();
    }


    public void initCommonData() {
        // The structure and type requests run independently with no ordering between them. Each
        // one replaces its field when its response arrives.
        this.mModel.loadEleStructVo()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleStruct>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleStruct> eleStructs) {
                        structs = eleStructs;

                        if (structs != null) {
                            EleStruct eleStruct = new EleStruct();
                            eleStruct.setValue("全部");
                            // Inserts into the list the model returned, so that list object itself
                            // now carries the "全部" entry.
                            structs.add(0, eleStruct);
                        }
                    }
                });

        this.mModel.loadEleEquipmentTypeTreeVo()
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleEquipmentTypeTree>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleEquipmentTypeTree> equipmentTypeTreeVos) {
                        // The server list replaces any cached one, with a "全部" entry put at index 0.
                        typeTrees = equipmentTypeTreeVos;

                        if (typeTrees != null) {
                            EleEquipmentTypeTree allType = new EleEquipmentTypeTree();
                            allType.setName("全部");
                            typeTrees.add(0, allType);
                        }
                    }
                });
    }

    /**
     * 开始验收
     * @param vo
     */
    public void startAccept(EleStartAcceptVo vo, EleMaintainTaskVo taskVo) {
        // Only vo is sent to the server. taskVo is handed back to the view on success, and the
        // returned string is ignored. On failure only mErrorHandler is told, and the view gets no
        // callback.
        this.mModel.startAccept(vo)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.onStartSuccess(taskVo);
                    }
                });
    }


    /**
     * 完成验收
     * @param id
     */
    public void completeAccept(String id) {
        // Sends the task id. Success only signals the view, and failures go to mErrorHandler
        // alone.
        this.mModel.completeAccept(id)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.onCompleteSuccess();
                    }
                });
    }

    /**
     * Builds the list once per type selection, with "全部" first and then every leaf under the type.
     * Example: a type whose children are A (with children A1 and A2) and B (with no children)
     * gives [全部, A1, A2, B].
     */
    public List<EleEquipmentTypeTree> getFinalClassList() {
        if (finalClassList == null) {
            finalClassList = new ArrayList<>();
            EleEquipmentTypeTree typeTree = new EleEquipmentTypeTree();
            typeTree.setName("全部");
            finalClassList.add(typeTree);

            // With no type chosen, or a type whose id is null, the list holds only "全部".
            if (checkedTypeTree != null && checkedTypeTree.getId() != null) {
                List<EleEquipmentTypeTree> finalClasses = findLastNodeList(checkedTypeTree.getChildren());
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
        // recursion.
        if (Util.isEmpty(finalClasses)) {
            return new ArrayList<>();
        }

        List<EleEquipmentTypeTree> finals = new ArrayList<>();
        // Walks depth-first in list order and keeps only nodes without children. Intermediate
        // nodes are dropped but their leaves are kept.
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
     * 加载验收任务数据
     */
    public void loadTaskData() {
        String structId = checkedEleStruct != null ? checkedEleStruct.getId() : null;
        String typeId = checkFinalClass != null ? checkFinalClass.getId() : null;
        // This local variable shadows the status field and holds the numeric code, or null.
        Integer status = this.status != null ? this.status.getStatus() : null;
        // Exactly one of status and statusIds is non-null. With no status chosen, a comma-joined
        // list of the four statuses (maintenance complete, acceptance in progress, qualified,
        // unqualified) is sent instead.
        String statusIds = status == null ? (MaConstants.EleFaultStatus.MAINTENANCE_COMPLETE.getStatus() + "," + MaConstants.EleFaultStatus.ACCEPTANCE_ING.getStatus() + "," + MaConstants.EleFaultStatus.ACCEPTANCE_QUALIFIED.getStatus() + "," + MaConstants.EleFaultStatus.ACCEPTANCE_UNQUALIFIED.getStatus()) : null;
        mModel.loadEleMaintainTaskVo(structId, typeId, status, statusIds)
                .compose(RxUtils.apply(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<EleMaintainTaskVo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<EleMaintainTaskVo> eleMaintainTaskVos) {
                        mRootView.showData(eleMaintainTaskVos);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After normal error handling, the view gets null so it can clear or stop
                        // its loading state.
                        super.onError(t);
                        mRootView.showData(null);
                    }
                });
    }
}
