/*
 * Activity-scoped model that requests a patrol result by id from the maintenance service and
 * returns the Observable for its presenter. The matching factory sets mGson and mApplication after
 * the constructor has run.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PatrolDetailContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PatrolDetailModel extends BaseModel implements PatrolDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown both injected references are set to null, so later reads see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the id unchanged and adds no mapping to the response.
     */
    @Override
    public Observable<BaseResponse<PatrolResult>> requestPatrolResult(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestPatrolResult(id);
    }
}
