/*
 * Loads the diseases under one construction record and the rework result for a notice, delegating
 * both to the Retrofit MaintainService from the repository manager. Both methods hand back the
 * service Observable unchanged, so response checks and threading are left to the subscriber. Gson
 * and Application arrive by field injection and are nulled in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.BuildRecordSingleDiseaseContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildRecordSingleDiseaseModel extends BaseModel implements BuildRecordSingleDiseaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuildRecordSingleDiseaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown before dropping the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MaintenanceNoticeDiseaseAppVo>>> requestConstructionDiseaseList(String recordId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestConstructionDiseaseList(recordId);
    }

    @Override
    public Observable<BaseResponse<MaintenanceReworkVo>> requestBackResult(String noticeId, String serialNo) {
        // Both identifiers are forwarded to the service in this order, and nothing here checks
        // them for null or empty.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestBackResult(noticeId,serialNo);
    }
}
