/*
 * Activity-scoped model that implements EleMaintenanceInspecationDetailContract.Model and has no
 * data methods of its own. It keeps the Gson and Application references injected after
 * construction. It releases both in onDestroy, once the base class cleanup has run.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class EleMaintenanceInspecationDetailModel extends BaseModel implements EleMaintenanceInspecationDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceInspecationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The superclass cleanup runs first, and then the references to the injected Gson and
     * Application are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
