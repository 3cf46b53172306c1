/*
 * Fragment-scoped model that only holds the repository manager from BaseModel plus an injected
 * Gson and Application. It declares no data requests.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.TrafficSafetyInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 交安设施
 */
@FragmentScope
public class TrafficSafetyInfoModel extends BaseModel implements TrafficSafetyInfoContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TrafficSafetyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are dropped so the destroyed model keeps
        // neither the Application nor the Gson alive.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
