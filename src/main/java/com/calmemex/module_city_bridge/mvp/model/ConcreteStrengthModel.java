/*
 * Has no queries of its own. It only holds the injected Gson and Application plus the repository
 * manager passed to BaseModel, and it releases the two fields in onDestroy.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.ConcreteStrengthContract;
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
        // Base cleanup runs first. After that both fields are null and must not be used.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
