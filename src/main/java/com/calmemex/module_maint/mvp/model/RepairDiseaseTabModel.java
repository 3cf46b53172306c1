/*
 * Fragment-scoped RepairDiseaseTabContract model that declares no requests; it keeps the injected
 * Gson and Application beside the repository manager given to BaseModel.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.RepairDiseaseTabContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class RepairDiseaseTabModel extends BaseModel implements RepairDiseaseTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairDiseaseTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * After super.onDestroy() both fields are set to null, so the model stops referencing the
     * Application once torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
