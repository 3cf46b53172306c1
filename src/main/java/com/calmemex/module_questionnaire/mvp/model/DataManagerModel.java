/*
 * Holds an injected Gson and Application beside the repository manager from BaseModel, and defines
 * no data calls of its own.
 */
package com.calmemex.module_questionnaire.mvp.model;

import android.app.Application;

import com.calmemex.module_questionnaire.mvp.contract.DataManagerContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DataManagerModel extends BaseModel implements DataManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base cleanup so the destroyed model no longer holds
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
