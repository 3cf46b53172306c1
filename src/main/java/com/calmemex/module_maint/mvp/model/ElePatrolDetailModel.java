/*
 * MVP model for ElePatrolDetailContract. It keeps the repository manager through BaseModel and
 * receives Gson and Application by field injection. It declares no data methods, and onDestroy
 * only releases the two injected fields after the base teardown.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.ElePatrolDetailContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ElePatrolDetailModel extends BaseModel implements ElePatrolDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElePatrolDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction both fields read as null, so anything added later that uses them must
        // not run after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

}
