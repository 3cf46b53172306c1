/*
 * Loads the patrol record list for one object for the estimate screen. It forwards the object id
 * and an offline flag to MaintainService through the repository manager in BaseModel. The
 * Observable is returned without a success check or scheduler. onDestroy nulls the injected Gson
 * and Application.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EstimateContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 评估 Model层
 * ================================================
 */
@ActivityScope
public class EstimateModel extends BaseModel implements EstimateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EstimateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<PatrolRecord>>> requestPatrolRecordDetails(String objId, boolean isOffline) {
        // Passes objId and isOffline unchanged to requestDiseaseDetails, and the resulting list
        // response reaches the caller untouched.
        return mRepositoryManager
                .obtainRetrofitService(MaintainService.class)
                .requestDiseaseDetails(objId, isOffline)
                ;
    }
}
