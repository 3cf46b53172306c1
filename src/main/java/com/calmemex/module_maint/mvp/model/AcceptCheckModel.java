/*
 * Wraps the maintenance service for an acceptance-check screen. It fetches the acceptance list and
 * submits completion of one acceptance. The Retrofit service is reached through the repository
 * manager held by BaseModel. Gson and Application are field-injected after the constructor runs
 * and are set to null again in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.AcceptCheckContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceAcceptanceVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AcceptCheckModel extends BaseModel implements AcceptCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AcceptCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, both injected fields are null, so any later code that reads them must
     * expect null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MaintenanceAcceptanceVo>>> requestAcceptList() {
        // The service's observable is returned as it is, with no mapping and no thread switching
        // here.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestAcceptList();
    }

    @Override
    public Observable<BaseResponse<String>> requestAcceptComplete(String acceptanceId) {
        // The server's reply is never passed on. It is rebuilt as a BaseResponse<String> whose
        // data field is a copy of its own message, so subscribers can read getData() in both
        // branches.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestAcceptComplete(acceptanceId)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // The success message comes from getSuccessBaseResponse, not from the
                        // server, so any payload the server sent is dropped.
                        BaseResponse<String> baseResponse = BaseResponse.getSuccessBaseResponse();
                        baseResponse.setData(baseResponse.getMsg());
                        return Observable.just(baseResponse);
                    } else {
                        // On failure, the server's msg is carried into the new error response and
                        // then copied into data as well. Network errors are not items, so they
                        // skip this flatMap and reach the subscriber unchanged.
                        BaseResponse<String> baseResponse = BaseResponse.getErrorBaseResponse(response.getMsg());
                        baseResponse.setData(baseResponse.getMsg());
                        return Observable.just(baseResponse);
                    }
                });
    }
}
