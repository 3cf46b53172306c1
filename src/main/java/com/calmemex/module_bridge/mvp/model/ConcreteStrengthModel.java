/*
 * Model that keeps an injected Gson and Application next to the repository manager passed to
 * BaseModel; it defines no data methods.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.ConcreteStrengthContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ConcreteStrengthModel extends BaseModel implements ConcreteStrengthContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public ConcreteStrengthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared once the base teardown has run, so reading them afterwards
        // gives null.
        this.mGson = null;
        this.mApplication = null;
    }
}
