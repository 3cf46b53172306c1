/*
 * Reads a disease's patrol record and saves a rework request through MaintainService, which it
 * gets from the repository manager on each call. Gson and Application are field-injected after
 * construction and set to null in onDestroy. The detail request passes the service result through
 * unchanged; the save request changes the reply before subscribers see it.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.AcceptDiseaseInfoContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AcceptDiseaseInfoModel extends BaseModel implements AcceptDiseaseInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AcceptDiseaseInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String diseaseId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestDiseaseDetail(diseaseId);
    }

    @Override
    public Observable<BaseResponse<String>> requestSaveRework(MaintenanceReworkVo vo) {
        // A successful save gives subscribers a fresh success response, so any data the server
        // returned is discarded. A failed save passes the server's own response through, keeping
        // its message.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestSaveRework(vo)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(BaseResponse.<String>getSuccessBaseResponse());
                    } else {
                        // The server response is already a BaseResponse<String>, so it can be
                        // emitted as it is. Network errors never reach this lambda and end the
                        // stream as errors.
                        return Observable.just(response);
                    }
                });
    }
}
