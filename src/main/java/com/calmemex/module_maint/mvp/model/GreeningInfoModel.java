/*
 * Model for the greening-info contract that adds no request methods of its own. It only holds
 * injected Gson and Application references, plus the repository manager passed up to BaseModel,
 * and it is fragment-scoped.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.GreeningInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class GreeningInfoModel extends BaseModel implements GreeningInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GreeningInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears both injected references after the base cleanup, so they are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
