/*
 * Fragment-scoped model for the DataBasic contract. Dagger builds it through the
 * repository-manager constructor and then fills the Gson and Application fields, which onDestroy
 * clears again.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataBasicContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DataBasicModel extends BaseModel implements DataBasicContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataBasicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are nulled after the base cleanup so the destroyed model no longer holds Gson
        // or the Application; any later use sees null.
        this.mGson = null;
        this.mApplication=null;
    }
}
