/*
 * Model for its contract that adds no methods of its own. It keeps injected Gson and Application
 * references for its whole lifetime and clears them on destroy, after base teardown.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.BluetoothShareContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class BluetoothShareModel extends BaseModel implements BluetoothShareContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BluetoothShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
