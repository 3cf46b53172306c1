/*
 * Activity-scoped model with no network calls of its own. It only receives Gson and Application by
 * injection and clears both after the base teardown when it is destroyed.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.EleCleanDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class EleCleanDetailModel extends BaseModel implements EleCleanDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleCleanDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The order matters: base teardown runs first, then the fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
