/*
 * Fragment-scoped model behind ProtectFaciltiesContract that declares no data methods. Its Gson
 * and Application fields are injected after construction and set back to null when the model is
 * destroyed.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.ProtectFaciltiesContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ProtectFaciltiesModel extends BaseModel implements ProtectFaciltiesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProtectFaciltiesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first, and then the two injected references are released so the
        // Application is no longer held here.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
