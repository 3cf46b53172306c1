/*
 * Fragment-scoped model for the LocationMapContract with no data methods of its own. It keeps an
 * injected Gson and Application in fields that are filled after construction and nulled out in
 * onDestroy.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.LocationMapContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class LocationMapModel extends BaseModel implements LocationMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up before this model drops its references to Gson and the
        // Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
