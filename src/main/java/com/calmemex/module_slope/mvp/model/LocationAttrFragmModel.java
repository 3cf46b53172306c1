/*
 * Fragment-scoped MVP model that adds no data methods of its own. It holds a Gson and the
 * Application, set into its fields after the constructor runs, and clears both references when
 * destroyed.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.LocationAttrFragmContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class LocationAttrFragmModel extends BaseModel implements LocationAttrFragmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationAttrFragmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then both injected fields are set to null so this model
        // stops holding the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
