/*
 * Model for the basic data screen, scoped to a fragment. It holds a repository manager plus
 * injected Gson and Application instances, and declares no data methods of its own.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.BasicDataContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class BasicDataModel extends BaseModel implements BasicDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasicDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clearing both fields lets them be released once the model is destroyed. Any later use of
     * either field sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
