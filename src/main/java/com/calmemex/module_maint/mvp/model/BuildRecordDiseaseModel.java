/*
 * Fragment-scoped model that serves the two BuildRecordDiseaseContract.Model requests by
 * forwarding them to MaintainService. Each method obtains the service from the repository manager
 * kept by BaseModel and returns the service's Observable unchanged, adding no threading, mapping
 * or error handling. Neither request uses the injected Gson or Application, and onDestroy clears
 * both.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.BuildRecordDiseaseContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 施工病害整改情况Model
 *
 */
@FragmentScope
public class BuildRecordDiseaseModel extends BaseModel implements BuildRecordDiseaseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuildRecordDiseaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MaintenanceNoticeDiseaseAppVo>>> requestConstructionDiseaseList(String planId) {
        // This class keeps no service reference, so each call asks the repository manager again,
        // and planId is passed on without any null or empty check.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestConstructionDiseaseList(planId);
    }

    @Override
    public Observable<BaseResponse<MaintenanceReworkVo>> requestBackResult(String resultId, String reworkId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestBackResult(resultId, reworkId);
    }
}
