/*
 * Wraps four EleMaintainService calls keyed by a task id: load the maintenance task detail,
 * download the repair record, download the acceptance record, and mark acceptance complete. Each
 * method gets the service from the repository manager and returns its Observable unchanged, so
 * success checks and threading are left to the caller. Gson and Application are injected and
 * cleared in onDestroy but never read.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceFaultListContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EleMaintenanceAcceptanceFaultListModel extends BaseModel implements EleMaintenanceAcceptanceFaultListContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceAcceptanceFaultListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the injected fields after the base teardown; none of the service methods below
     * depends on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        mGson = null;
        mApplication = null;
    }

    /**
     * Maps to getEleMaintainTaskDetailVo. The id passes through unchecked, so a null or empty id
     * reaches the endpoint as is.
     */
    @Override
    public Observable<BaseResponse<EleMaintainTaskVo>> loadDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).getEleMaintainTaskDetailVo(id);
    }

    /**
     * Repair and acceptance downloads follow the same pattern and differ only in the endpoint and
     * the bean they return.
     */
    @Override
    public Observable<BaseResponse<EleRepairVo>> downloadEleRepair(String id) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).downloadEleRepair(id);
    }

    @Override
    public Observable<BaseResponse<EleAcceptVo>> downloadEleAccept(String id) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).downloadEleAccept(id);
    }

    /**
     * Maps to the service's uploadEleAcceptComplete. The String body comes back without a success
     * check, so the caller must test the BaseResponse before treating acceptance as done.
     */
    @Override
    public Observable<BaseResponse<String>> completeAccept(String id) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).uploadEleAcceptComplete(id);
    }
}
