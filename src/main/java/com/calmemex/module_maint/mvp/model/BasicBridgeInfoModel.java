/*
 * Fragment-scoped model that reaches data through the repository manager it passes to BaseModel,
 * and it also holds an injected Gson and Application. It declares no data methods of its own, and
 * onDestroy clears both injected fields.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.BasicBridgeInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class BasicBridgeInfoModel extends BaseModel implements BasicBridgeInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasicBridgeInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first and then drops both references, so a destroyed model no longer
     * keeps them reachable. Any later read of either field sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
