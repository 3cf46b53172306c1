/*
 * A model that holds an injected Gson and Application on top of the repository-manager base model.
 * It has no data queries of its own, and onDestroy drops both references.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.DataPickContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DataPickModel extends BaseModel implements DataPickContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataPickModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs before the injected fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
