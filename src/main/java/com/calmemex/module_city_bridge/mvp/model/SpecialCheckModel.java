/*
 * Model for SpecialCheckContract that declares only a constructor and onDestroy. The repository
 * manager goes to BaseModel, and a Gson and an Application are injected into fields after
 * construction. Both fields are released when the model is destroyed.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.SpecialCheckContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * <p>描述：专项检查Model层</p>
 */
@FragmentScope
public class SpecialCheckModel extends BaseModel implements SpecialCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpecialCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both injected fields are set to null, so later reads of them return
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
