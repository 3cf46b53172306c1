/*
 * Serves the screen that builds a new patrol record. It loads one record's details and saves a
 * maintenance condition, both through MaintainService obtained from the repository manager. The
 * save call turns a successful reply into a generic success response, while the detail call
 * returns the service Observable unchanged. Gson and Application are injected after construction
 * and cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.NewRecordBuildContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeSubmitVo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 新增病害记录 model
 */
@ActivityScope
public class NewRecordBuildModel extends BaseModel implements NewRecordBuildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRecordBuildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * After base cleanup both injected fields are set to null and must not be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestDiseaseDetail(id);
    }

    @Override
    public Observable<BaseResponse<String>> requestSaveCondition(MaintenanceNoticeSubmitVo vo) {
        // A successful reply is replaced by BaseResponse.getSuccessBaseResponse(), so any data the
        // server sent back with it is dropped. A failed reply is passed on as it is, keeping its
        // status and message for the caller. Transport errors bypass the lambda and surface
        // through onError.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestSaveCondition(vo)
                .flatMap(baseDataResponse -> {
                    if (baseDataResponse.isSuccess())
                        return Observable.just(BaseResponse.getSuccessBaseResponse());
                    return Observable.just(baseDataResponse);
                });

    }
}
