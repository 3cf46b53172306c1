/*
 * Model for VersionCheckContract that declares only a constructor and onDestroy. It forwards the
 * repository manager to BaseModel and gets a Gson and an Application by field injection once
 * built. It clears both references on destroy.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.VersionCheckContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * <p>描述：VersionCheck Model层</p>
 */
@FragmentScope
public class VersionCheckModel extends BaseModel implements VersionCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VersionCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs, then both injected fields are nulled, so anything that reads them
     * afterwards gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
