/*
 * Drives the list of inspection records and their upload. initData stores the complete and upload
 * filters, and loadData uses them with the current user id to query the local database and show
 * the records. uploadRecordDetail gathers the details, fault records and attachments of the given
 * records and uploads their images synchronously. It then sends everything through the model,
 * shows a message on success and posts an InspectionRefresh event.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionRecordContract;
import com.calmemex.module_maint.mvp.model.bean.MechanicalAppInspectionUploadDataVo;
import com.calmemex.module_maint.mvp.model.event.InspectionRefresh;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class EleMaintenanceInspectionRecordPresenter extends BasePresenter<EleMaintenanceInspectionRecordContract.Model, EleMaintenanceInspectionRecordContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Both filters are 0 until initData runs, so initData should be called before loadData.
     */
    private int completeStatus;
    private int uploadStatus;

    @Inject
    public EleMaintenanceInspectionRecordPresenter(EleMaintenanceInspectionRecordContract.Model model, EleMaintenanceInspectionRecordContract.View rootView) {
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

    public void initData(int completeStatus, int uploadStatus) {
        this.completeStatus = completeStatus;
        this.uploadStatus = uploadStatus;
    }

    public int getCompleteStatus() {
        return completeStatus;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    /**
     * 加载页面数据
     */
    public void loadData() {
        // The query runs synchronously on the calling thread, and its result goes straight to the
        // view without further filtering.
        List<MechanicalInspectionRecord> records = DBHelper.get().queryMechMechanicalInspectionRecordByCheckUser(UserHelper.getUserId(), completeStatus, uploadStatus);
        mRootView.showData(records);
    }

    public void uploadRecordDetail( List<MechanicalInspectionRecord> statisticsMechanicalInspectionReq){

        Observable.just(statisticsMechanicalInspectionReq).
                map(mechanicalInspectionRecords -> {
                    // The details, fault records and attachment owner ids are all collected for
                    // the whole batch into one upload object.
                    List<MechanicalInspectionRecordDetailsPo> mechanicalInspectionRecordDetailsPos = new ArrayList<>();
                    List<MechanicalFaultRecord> mechanicalFaultRecordList = new ArrayList<>();
                    Set<String> attachmentIDs = new HashSet<>();

                    for (MechanicalInspectionRecord mechanicalInspectionRecord : statisticsMechanicalInspectionReq) {
                        // The details of every record are appended to one flat list in the order
                        // of the records.
                        mechanicalInspectionRecordDetailsPos.addAll(DBHelper.get().queryMechanicalRecordDetail(mechanicalInspectionRecord.getId()));
                    }

                    for (MechanicalInspectionRecordDetailsPo mechanicalInspectionRecordDetailsPo : mechanicalInspectionRecordDetailsPos) {
                        // Detail ids are turned into strings and used as attachment owner keys.
                        // The set drops any repeats before the attachment query.
                        attachmentIDs.add(mechanicalInspectionRecordDetailsPo.getId().toString());
                    }

                    for (MechanicalInspectionRecordDetailsPo mechanicalInspectionRecordDetailsPo : mechanicalInspectionRecordDetailsPos) {
                        // Looks up the fault record matching this detail's inspection, facility,
                        // equipment type and check content, with a fixed final argument of 1.
                        // Details without a fault return null and are skipped.
                        MechanicalFaultRecord mechanicalFaultRecord = DBHelper.get().queryMechanicalFaultRecord(mechanicalInspectionRecordDetailsPo.getInspectionId(), mechanicalInspectionRecordDetailsPo.getFacilityId(), mechanicalInspectionRecordDetailsPo.getEquipmentTypeId(), mechanicalInspectionRecordDetailsPo.getCheckContentId(), 1);

                        if (mechanicalFaultRecord != null) {
                            // Fault attachments are keyed by the fault record's id, not the
                            // detail's id. They are merged with the detail attachments before the
                            // image upload.
                            mechanicalFaultRecord.setAttachment(CommonDBHelper.get().queryMediaAttachments(mechanicalFaultRecord.getId()));
                            mechanicalFaultRecordList.add(mechanicalFaultRecord);
                        }
                    }

                    MechanicalAppInspectionUploadDataVo mechanicalInspectionRecordPos = new MechanicalAppInspectionUploadDataVo();
                    mechanicalInspectionRecordPos.setDetailsPos(mechanicalInspectionRecordDetailsPos);
                    mechanicalInspectionRecordPos.setRecords(statisticsMechanicalInspectionReq);
                    mechanicalInspectionRecordPos.setFaultList(mechanicalFaultRecordList);
                    // One query fetches the attachments of every detail at once.
                    mechanicalInspectionRecordPos.setAttachments(CommonDBHelper.get().queryMediaAttachments(attachmentIDs.toArray()));

                    return mechanicalInspectionRecordPos;
                } ).
                flatMap(uploadVo -> {
                    // The check type comes from the first record only, and its name sets the
                    // upload folder. The list must be non-empty, because get(0) on an empty list
                    // throws and the error goes to the subscriber.
                    EleCheckType checkType = DBHelper.get().queryEleCheckType(uploadVo.getRecords().get(0).getCheckTypeId());
                    // 查询所有需要上传的图片
                    List originAttachments = new ArrayList<>();
                    if (uploadVo.getAttachments() != null) {
                        originAttachments.addAll(uploadVo.getAttachments());
                    }

                    if (uploadVo.getFaultList() != null) {
                        for (MechanicalFaultRecord record : uploadVo.getFaultList()) {
                            if (record.getAttachment() != null) {
                                originAttachments.addAll(record.getAttachment());
                            }
                        }
                    }

                    // The upload runs only when there are images, and it blocks until it finishes.
                    // A failure ends the chain with an error before the model upload. On success
                    // the attachments are written back to the local database.
                    if (!ObjectUtils.isEmpty(originAttachments)) {
                        boolean isSuccess = FileUploader.get().startUploadSync(originAttachments, "机电巡检记录/" + checkType.getName());
                        if (!isSuccess) {
                            return Observable.error(new Throwable("图片上传失败"));
                        } else {
                            CommonDBHelper.get().insertMediaAttachments(originAttachments);
                        }
                    }

                    // The same upload object passes on unchanged to the record upload.
                    return Observable.just(uploadVo);
                })
                .flatMap(inspectionVo -> {
                    //上传记录详情
                    return mModel.uploadInspectionRecord(inspectionVo);
                }).compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Runs for each response string from the model upload. Errors are left to the
                    // ErrorHandleSubscriber's default handling.
                    @Override
                    public void onNext(String s) {
                        mRootView.showMessage("上传成功");
                        // The tag "InspectionRefresh" must match the tag the subscribers register
                        // with, or they will not reload after an upload.
                        EventBus.getDefault().post(new InspectionRefresh(), "InspectionRefresh");
                    }
                });


    }
}
