/*
 * Sends a DecisionPost to one of two MaintainService endpoints, daily or often, and returns the
 * resulting Observable unchanged. Each call gets the Retrofit service from the repository manager.
 * The injected Gson and Application are cleared in onDestroy, and neither post method reads them.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.DecisionActionContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.DecisionPost;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DecisionActionModel extends BaseModel implements DecisionActionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DecisionActionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references so this activity-scoped
     * model keeps no Gson or Application after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No success check or scheduler is applied here, unlike the flatMap wrappers in EleCleanModel.
     * The caller must inspect the BaseResponse and choose threads.
     */
    @Override
    public Observable<BaseResponse<String>> postDecisionDaily(DecisionPost post) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).postDecisionDaily(post);
    }

    /**
     * Same pass-through as the daily post; only the endpoint differs.
     */
    @Override
    public Observable<BaseResponse<String>> postDecisionOften(DecisionPost post) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).postDecisionOften(post);
    }
}
