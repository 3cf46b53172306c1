/*
 * Fragment-scoped model for the data transport screen that holds only an injected Gson and
 * Application and has no data methods of its own; onDestroy runs the base teardown and then sets
 * both fields to null.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.DataTransportContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DataTransportModel extends BaseModel implements DataTransportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataTransportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
