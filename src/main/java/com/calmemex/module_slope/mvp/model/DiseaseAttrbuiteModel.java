/*
 * Fragment-scoped model for the disease attribute screen that keeps only an injected Gson and
 * Application and defines no data methods; onDestroy calls the base teardown and then nulls both
 * fields.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.DiseaseAttrbuiteContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DiseaseAttrbuiteModel extends BaseModel implements DiseaseAttrbuiteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DiseaseAttrbuiteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
