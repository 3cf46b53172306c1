/*
 * Activity-scoped model for EleMaintenanceRegisterContract.Model that turns each contract call
 * into one EleMaintainService request: loading structures, the equipment type tree and maintenance
 * tasks, starting a repair and completing it. Each method fetches the service from the repository
 * manager and returns its Observable as is, so threading and errors stay with the caller.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterContract;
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

@ActivityScope
public class EleMaintenanceRegisterModel extends BaseModel implements EleMaintenanceRegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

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

    /**
     * Forwards the four filters in place; the service's third and fourth arguments are always null
     * and its last is fixed at 1, so callers cannot vary them through this method.
     */
    @Override
    public Observable<BaseResponse<List<EleMaintainTaskVo>>> loadEleMaintainTaskVo(String tunnelPath, String startPile, Integer taskStatus, String equipmentTypeId) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .getEleMaintainTaskVo( tunnelPath,  startPile,  null,  null,
                        taskStatus,  equipmentTypeId,1);
    }

    /**
     * Sends the given object to the service whole; nothing here checks it for null or missing
     * fields.
     */
    @Override
    public Observable<BaseResponse<String>> startRepair(EleStartAcceptVo eleStartAcceptVo) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).uploadStartEleRegister(eleStartAcceptVo);
    }

    /**
     * Takes only the task id; the reply's String payload is passed through without being read.
     */
    @Override
    public Observable<BaseResponse<String>> completeRepair(String maintainTaskId) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).uploadEleRepairComplete(maintainTaskId);
    }
}
