/*
 * Data access for the acceptance disease list. It runs a paged search, fetches the rework result
 * for a disease, and saves a rework. Each method obtains MaintainService from the repository
 * manager when it is called and forwards its arguments in the same order. Only the save call
 * changes the reply: on success it replaces the server's data with a bare success response. Gson
 * and Application are field-injected and set to null in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.AcceptDiseaseListContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AcceptDiseaseListModel extends BaseModel implements AcceptDiseaseListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AcceptDiseaseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Page<MaintenanceNoticeDiseaseAppVo>>> requestAcceptDiseaseList(String keyWord, Integer status, int page, Integer serviceType, int limit, int sidx) {

        // All six arguments pass through with no defaults or checks. status and serviceType are
        // boxed and may be null as far as this method is concerned. page, limit and sidx are
        // primitives, so they always carry a number.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestAcceptDiseaseList(keyWord, status, page, serviceType, limit, sidx);
    }

    @Override
    public Observable<BaseResponse<MaintenanceReworkVo>> requestBackResult(String diseaseId, String assistersIds) {
        // assistersIds is forwarded as a single string, just as the caller built it, and the
        // returned MaintenanceReworkVo response is not mapped.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestBackResult(diseaseId, assistersIds);
    }

    @Override
    public Observable<BaseResponse<String>> requestSaveRework(MaintenanceReworkVo vo) {
        // A successful save gives subscribers a new success response with nothing from the
        // server's payload. A failed save passes the server's response through unchanged.
        // Transport errors bypass flatMap and end the stream.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestSaveRework(vo)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        return Observable.just(BaseResponse.<String>getSuccessBaseResponse());
                    } else {
                        return Observable.just(response);
                    }
                });
    }
}
