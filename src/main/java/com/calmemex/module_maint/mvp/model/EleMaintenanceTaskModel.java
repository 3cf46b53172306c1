/*
 * Supplies the maintenance task screen with network data. Each load method gets the
 * EleMaintainService Retrofit interface from the repository manager and returns that call's
 * Observable, adding nothing beyond scheduling. The structure list and the equipment type tree are
 * subscribed on the IO scheduler, while the task list query leaves the thread to the caller. Gson
 * and Application are field-injected after construction, and onDestroy clears them.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EleMaintenanceTaskModel extends BaseModel implements EleMaintenanceTaskContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // No method in this class reads these two fields, so clearing them has no effect on the
        // load methods.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<EleStruct>>> loadEleStructVo() {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field. The request runs on Schedulers.io() once something subscribes.
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .getEleStructVo()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<EleEquipmentTypeTree>>> loadEleEquipmentTypeTreeVo() {
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .getEleEquipmentTypeTreeVo()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<EleMaintainTaskVo>>> loadEleMaintainTaskVo(String equipmentTypeCode, String resultCode, String structCode, String taskDateString, Integer status) {
        // The last two service arguments are always null and 0, whatever the caller passes. The
        // filter arguments go through as given, including nulls. No subscribeOn is applied here,
        // unlike the two loads above, so the subscriber decides the thread.
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .getEleMaintainTaskVo(equipmentTypeCode, resultCode, structCode, taskDateString, status, null, 0);
    }
}
