/*
 * Model for GeometricLineContract that declares nothing beyond a constructor and onDestroy. The
 * constructor hands the repository manager to BaseModel, and a Gson and an Application arrive
 * afterwards by field injection. Both references are released when the model is destroyed.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.GeometricLineContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * <p>描述：线形Model层</p>
 */
@FragmentScope
public class GeometricLineModel extends BaseModel implements GeometricLineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GeometricLineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both injected fields are nulled, so any code that reads
     * them after this call sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
