/*
 * Activity-scoped model for EleMaintenanceRegisterFaultListContract.Model whose single request
 * fetches one maintenance task by id; Gson and Application are injected into fields and dropped
 * again in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterFaultListContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EleMaintenanceRegisterFaultListModel extends BaseModel implements EleMaintenanceRegisterFaultListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceRegisterFaultListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Looks up the EleMaintainService implementation through the repository manager on each call
     * and returns its Observable untouched, so scheduling and error handling are left to the
     * subscriber.
     */
    @Override
    public Observable<BaseResponse<EleMaintainTaskVo>> loadDetail(String taskId) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).getEleMaintainTaskDetailVo(taskId);
    }
}
