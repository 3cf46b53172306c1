/*
 * Fragment-scoped model for the tunnel map screen. It adds no data methods, holding just the base
 * repository manager, an injected Gson and the Application.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.TunnelMapContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class TunnelMapModel extends BaseModel implements TunnelMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TunnelMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
