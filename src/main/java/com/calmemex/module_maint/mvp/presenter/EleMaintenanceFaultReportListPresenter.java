/*
 * Drives the view for a list of mechanical fault records. It keeps the current filters: a
 * first-level equipment type, a last-level class found under it, a fault level and an upload
 * state. Whenever one of them changes, it reloads the list from the model. It also uploads chosen
 * records together with their media attachments. The two equipment-type lists are built lazily and
 * cached in fields, and choosing a new first-level type clears both the cached last-level list and
 * the chosen last-level class. Results and labels go back to the view, and stream errors go to the
 * injected RxErrorHandler.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SwitchUtil;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportListContract;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EleMaintenanceFaultReportListPresenter extends BasePresenter<EleMaintenanceFaultReportListContract.Model, EleMaintenanceFaultReportListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;
    @Inject
    public EleMaintenanceFaultReportListPresenter(EleMaintenanceFaultReportListContract.Model model, EleMaintenanceFaultReportListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected services are cleared after super.onDestroy, so the presenter no longer
        // holds them once it is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Filter state shared by the selection methods and loadRecords; a null checkFinalClass,
     * checkFaultLevel or waitUpload is passed to the model unchanged.
     */
    List<EleEquipmentTypeTree> equipmentTypes;

    EleEquipmentTypeTree checkMechanicalEquipmentType;

    EleEquipmentTypeTree checkFinalClass;

    List<EleEquipmentTypeTree> finalClassList;

    Integer checkFaultLevel;

    Integer waitUpload;

    public void loadRecords() {
        // Every filter change ends here. The tenant id and all three filter fields are read at
        // call time, so the request carries the selections current at that moment.
        mModel.loadMechanicalFaultRecord(UserHelper.getTenantId(), checkFinalClass, checkFaultLevel, waitUpload)
                .compose(RxUtils.applyDB(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MechanicalFaultRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MechanicalFaultRecord> mechanicalFaultRecords) {
                        mRootView.onLoadFaultRecordSuccess(mechanicalFaultRecords);
                    }
                });
    }

    public List<EleEquipmentTypeTree> getFirstClassification() {
        // Built only on the first call and then cached, so later calls return the same list and do
        // not see tree changes made in the database afterwards. A '全部' item with only its name set
        // is placed ahead of the tenant's type tree.
        if (null == equipmentTypes) {
            equipmentTypes = new ArrayList<>();
            EleEquipmentTypeTree allType = new EleEquipmentTypeTree();
            allType.setName("全部");
            equipmentTypes.add(allType);

            List<EleEquipmentTypeTree> typeTree = DBHelper.get().queryEleEquipmentTypeTree(UserHelper.getTenantId());
            equipmentTypes.addAll(typeTree);
        }

        return equipmentTypes;
    }

    /*
     * 机电类型
     * */
    public List<EleEquipmentTypeTree> getFinalClassList() {
        // Cached until selectedMechanicalEquipmentType resets it to null. It is then rebuilt as
        // '全部' followed by the leaf nodes under the chosen first-level type.
        if (null == finalClassList) {
            finalClassList = new ArrayList<>();
            EleEquipmentTypeTree allType = new EleEquipmentTypeTree();
            allType.setName("全部");
            finalClassList.add(allType);

            // A type whose getId() is null gets no leaves, leaving only the '全部' item.
            if (null != checkMechanicalEquipmentType && null != checkMechanicalEquipmentType.getId()) {
                List<EleEquipmentTypeTree> list = findLastNodeList(checkMechanicalEquipmentType.getChildren());
                finalClassList.addAll(list);
            }
        }

        return finalClassList;
    }

    // 获取子节点的最后列表
    private List<EleEquipmentTypeTree> findLastNodeList(List<EleEquipmentTypeTree> children) {
        // Depth-first walk in which a node with children is replaced by its leaves, in order. For
        // example, children [B(D, E), C] give [D, E, C]. Intermediate nodes never appear, and
        // recursion depth grows with tree depth.
        if (Util.isEmpty(children)) {
            return new ArrayList<>();
        }

        List<EleEquipmentTypeTree> finalTypeList = new ArrayList<>();
        for (EleEquipmentTypeTree child : children) {
            if (Util.isNotEmpty(child.getChildren())) {
                finalTypeList.addAll(findLastNodeList(child.getChildren()));
            } else {
                finalTypeList.add(child);
            }
        }
        return finalTypeList;
    }

    public void selectedMechanicalEquipmentType(EleEquipmentTypeTree checkMechanicalEquipmentType) {
        // The cached last-level list is dropped first so the next getFinalClassList call rebuilds
        // it from the new type. The last-level choice is then reset, which also updates that label
        // and reloads records, before the type label is set. A null type shows '一级分类'.
        this.checkMechanicalEquipmentType = checkMechanicalEquipmentType;
        this.finalClassList =null;
        selectedFinalClass(null);

        mRootView.setEquipmentTypeName(CusOptional.ofNull(this.checkMechanicalEquipmentType)
                .map(EleEquipmentTypeTree::getName)
                .orElse("一级分类"));
    }

    public void selectedFinalClass(EleEquipmentTypeTree fianlClass) {
        this.checkFinalClass = fianlClass;
        // A null class shows '末级分类' and is sent to the model as null on the reload.
        mRootView.setFinalEquipmentTypeName(CusOptional.ofNull(fianlClass)
        .map(EleEquipmentTypeTree::getName).orElse("末级分类"));
        loadRecords();
    }

    public void selectedFaultLevel(String faultLevel) {
        // The three level names map to 1, 2 and 3 in that order. Any other string, such as '全部',
        // gets whatever SwitchUtil returns for no match.
        this.checkFaultLevel = SwitchUtil.<String, Integer>ifIs("一级故障", "二级故障", "三级故障")
                .result(new Integer[]{1, 2, 3})
                .doSwitch(faultLevel);
        // equals is called on faultLevel, so it must not be null; '全部' restores the '故障等级' label.
        if (faultLevel.equals("全部")) {
            mRootView.setFaultLevelName("故障等级");
        } else {
            mRootView.setFaultLevelName(faultLevel);
        }
        loadRecords();
    }

    public void selectedWaitUpload(String isWaitUpload) {
        // '未上报' maps to 1 and '已上报' to 0. Any other string gets SwitchUtil's no-match value.
        this.waitUpload = SwitchUtil.<String, Integer>ifIs("未上报", "已上报")
                .result(new Integer[]{1, 0})
                .doSwitch(isWaitUpload);
        // As with the fault level, a null isWaitUpload fails here; '全部' restores the '故障状态' label.
        if (isWaitUpload.equals("全部")) {
            mRootView.setWaitUploadName("故障状态");
        } else {
            mRootView.setWaitUploadName(isWaitUpload);
        }
        loadRecords();
    }

    public void uploadRecordDetail(List<MechanicalFaultRecord> records) {
        // records must not be null. An empty list still reaches the model as one empty list,
        // because toList emits even when no item came in.
        Observable.fromIterable(records)
                .map(e -> {
                    // Attachments are read from the database by record id, replacing whatever the
                    // record held before.
                    e.setAttachment(CommonDBHelper.get().queryMediaAttachments(e.getId()));
                    return e;
                })
                .flatMap(e -> {
                    if (!ObjectUtils.isEmpty(e.getAttachment())) {
                        // The upload runs synchronously on the thread running this chain. A single
                        // failure errors the whole stream, so toList never emits, no record is
                        // sent to the model, and the error goes to the subscriber. Files of
                        // earlier records stay uploaded and saved.
                        if (!FileUploader.get().startUploadSync(e.getAttachment(), "机电故障上报/")) {
                            return Observable.error(new Throwable("图片上传失败"));
                        }
                        // Written back only after the upload reports success.
                        CommonDBHelper.get().insertMediaAttachments(e.getAttachment());
                    }
                    return Observable.just(e);
                })
                .toList()
                .toObservable()
                .flatMap(e -> mModel.uploadMechanicalFaultRecord(e))
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        // On success the message '上传成功' is shown and the list is reloaded with the
                        // current filters, so it reflects the upload.
                        mRootView.showMessage("上传成功");
                        loadRecords();
                    }
                });
    }
}
