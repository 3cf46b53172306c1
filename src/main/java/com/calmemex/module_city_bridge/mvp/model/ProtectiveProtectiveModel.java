/*
 * Model for ProtectiveProtectiveContract that declares only a constructor and onDestroy. It passes
 * the repository manager to BaseModel and receives a Gson and an Application by field injection
 * after construction. It drops both references when destroyed.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * <p>描述：保护层Model层</p>
 */
@FragmentScope
public class ProtectiveProtectiveModel extends BaseModel implements ProtectiveProtectiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProtectiveProtectiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * This runs the base cleanup first, then nulls both injected fields. Reading them after this
     * call yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
