/*
 * Holds an injected Gson and Application for the geometric-line screen and releases them on
 * destroy; it adds no data operations beyond what BaseModel provides.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.GeometricLineContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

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
     * Nulls the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
