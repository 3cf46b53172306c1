/*
 * Uploads a batch of local inspection data. Only after the server reports success does it reset
 * the waiting-upload flag on every detail, inspection record and fault record in the batch and
 * write them back to the local database. An unsuccessful response passes through unchanged, and
 * nothing is written locally.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionRecordContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.MechanicalAppInspectionUploadDataVo;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 机电运维巡检记录
 */
@ActivityScope
public class EleMaintenanceInspectionRecordModel extends BaseModel implements EleMaintenanceInspectionRecordContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceInspectionRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 提交巡查记录
     * @param dataVo
     * @return
     */
    @Override
    public Observable<BaseResponse<String>> uploadInspectionRecord(MechanicalAppInspectionUploadDataVo dataVo) {
        // The flags are changed on the objects held by dataVo, so the caller sees the new values
        // too. subscribeOn(Schedulers.io()) moves the subscription to an io thread, and map runs
        // on the thread that emits the response.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .uploadInspectionRecord(dataVo)
                .map(baseResponse -> {
                    if(baseResponse.isSuccess()){ // 如果成功
                        // 设置当前本地机电维保记录详情的上传记录为0
                        for (MechanicalInspectionRecordDetailsPo recordDetailsPo: dataVo.getDetailsPos()){
                            // waitUpload is set to 0 here, and only after a successful upload.
                            recordDetailsPo.setWaitUpload(0);
                        }
                        // 设置当前本地机电维保记录的上传状态为0
                        for (MechanicalInspectionRecord record: dataVo.getRecords()){
                            record.setWaitUpload(0);
                        }
                        // 设置当前本地故障记录的上传状态为0
                        for (MechanicalFaultRecord faultRecord: dataVo.getFaultList()){
                            faultRecord.setWaitUpload(0);
                        }

                        // 保存设备记录详情到数据库中
                        DBHelper.get().saveMechanicalInspectionRecordDetails(dataVo.getDetailsPos());
                        // 保存所有机电巡检记录到数据库中
                        DBHelper.get().insertMechanicalInspectionRecord(dataVo.getRecords());
                        // 保存所有机电故障记录到数据库中
                        DBHelper.get().insertMechanicalFaultRecord(dataVo.getFaultList());
                    }

                    // The response is returned whether or not it succeeded, so the caller still
                    // has to check isSuccess().
                    return baseResponse;
                })
                .subscribeOn(Schedulers.io());
    }

}
