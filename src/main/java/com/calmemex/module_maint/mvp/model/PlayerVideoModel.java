/*
 * Activity-scoped PlayerVideoContract model that adds no data calls; it holds an injected Gson and
 * Application next to the repository manager passed to BaseModel.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.PlayerVideoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class PlayerVideoModel extends BaseModel implements PlayerVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlayerVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs first; afterwards both fields are null, so later use of them fails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
