/*
 * Activity-scoped model for EleMaintenanceTaskDetailActivityContract.Model whose one request
 * fetches a maintenance task's detail by id; the injected Gson and Application are cleared in
 * onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskDetailActivityContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EleMaintenanceTaskDetailActivityModel extends BaseModel implements EleMaintenanceTaskDetailActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceTaskDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the same getEleMaintainTaskDetailVo request as the fault-list model's loadDetail,
     * obtaining the service from the repository manager on each call and returning its Observable
     * unchanged for the caller to schedule and subscribe.
     */
    @Override
    public Observable<BaseResponse<EleMaintainTaskVo>> loadDetail(String taskId) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).getEleMaintainTaskDetailVo(taskId);
    }
}
