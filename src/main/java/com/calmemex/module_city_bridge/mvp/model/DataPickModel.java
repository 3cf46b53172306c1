/*
 * Fragment-scoped model for the data-pick contract that carries only injected Gson and Application
 * fields; the repository manager goes to the base class, and onDestroy runs the base cleanup
 * before nulling both fields, so they read as null afterward.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.DataPickContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DataPickModel extends BaseModel implements DataPickContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataPickModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
