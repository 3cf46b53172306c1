/*
 * Activity-scoped model behind EleMaintenanceInspectionResultContract.Model; beyond what BaseModel
 * gets from the repository manager, it only carries an injected Gson and Application and defines
 * no requests.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionResultContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class EleMaintenanceInspectionResultModel extends BaseModel implements EleMaintenanceInspectionResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceInspectionResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base cleanup so nothing stays reachable from a
     * destroyed model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
