/*
 * Activity-scoped model that only holds the repository manager and the injected Gson and
 * Application, and adds no data methods of its own.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.OftenDisGatherContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class OftenDisGatherModel extends BaseModel implements OftenDisGatherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenDisGatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Injected fields are cleared after the base cleanup, so the model must not be used after
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
