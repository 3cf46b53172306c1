/*
 * A splash-screen model that holds only an injected Gson and Application and has no data methods
 * of its own. Its activity-scoped life ends with onDestroy, which runs the base teardown and then
 * clears both fields.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.module_entrance.mvp.contract.SplashContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        // Only the repository manager is passed to the base class; both other members arrive later
        // by field injection.
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
