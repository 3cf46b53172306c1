/*
 * Serves the acceptance screen's network calls. Each method obtains EleMaintainService from the
 * repository manager and returns its Observable unchanged. No scheduler is applied here, so the
 * subscriber decides which threads run the requests. The calls cover loading structures,
 * equipment-type trees and maintenance tasks, starting an acceptance and completing one by id.
 * onDestroy runs the base cleanup and then drops the injected references.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.bean.EleMaintainTaskVo;
import com.calmemex.module_maint.mvp.model.bean.EleStartAcceptVo;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Lives for one activity scope. Gson and Application arrive by field injection after the
 * constructor returns, so both are still null inside the constructor.
 */
@ActivityScope
public class EleMaintenanceAcceptanceModel extends BaseModel implements EleMaintenanceAcceptanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceAcceptanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, and after this point mGson and mApplication are null for any
     * late caller.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<EleStruct>>> loadEleStructVo() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).getEleStructVo();
    }

    @Override
    public Observable<BaseResponse<List<EleEquipmentTypeTree>>> loadEleEquipmentTypeTreeVo() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).getEleEquipmentTypeTreeVo();
    }

    @Override
    public Observable<BaseResponse<List<EleMaintainTaskVo>>> loadEleMaintainTaskVo(String eqpStructId, String eqpTypeId, Integer taskId, String startTime) {
        // The two middle arguments are always null and the last one is always 2. Only structure
        // id, type id, task id and start time come from the caller.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).getEleMaintainTaskVo(eqpStructId, eqpTypeId, null, null, taskId, startTime, 2);
    }

    /**
     * The parameters object is passed to the upload call exactly as received.
     */
    @Override
    public Observable<BaseResponse<String>> startAccept(EleStartAcceptVo parameters) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).uploadStartEleAccept(parameters);
    }

    @Override
    public Observable<BaseResponse<String>> completeAccept(String acceptId) {
        // acceptId is forwarded as is, with no null or empty check in this method.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).uploadEleAcceptComplete(acceptId);
    }
}
