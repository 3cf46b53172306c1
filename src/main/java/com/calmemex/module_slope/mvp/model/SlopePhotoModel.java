/*
 * Fragment-scoped model behind SlopePhotoContract with no data methods. It keeps an injected Gson
 * and Application, set after construction and released in onDestroy.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.module_slope.mvp.contract.SlopePhotoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SlopePhotoModel extends BaseModel implements SlopePhotoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SlopePhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up, then both injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
