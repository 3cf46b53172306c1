/*
 * Loads the repair record and the acceptance record for one object id from EleMaintainService, for
 * the failure-detail screen. Both methods fetch the service from the repository manager in
 * BaseModel and return the Retrofit Observable as is. Neither applies a success check or a
 * scheduler, so the presenter must handle both. onDestroy nulls the injected Gson and Application.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.FailureDetailContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 病害上报详情-model
 * ================================================
 */
@ActivityScope
public class FailureDetailModel extends BaseModel implements FailureDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FailureDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<EleRepairVo>> getRepairData(String objId) {

        // Forwards objId unchanged; the repair response, failures included, reaches the subscriber
        // as the service emits it.
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .downloadEleRepair(objId);
    }

    @Override
    public Observable<BaseResponse<EleAcceptVo>> getAcceptData(String objId) {
        // Same pass-through as the repair call, but it targets the acceptance download.
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .downloadEleAccept(objId);
    }
}
