/*
 * Model for an acceptance detail-info fragment. It has no data methods of its own; it holds only
 * the repository manager passed to BaseModel and the field-injected Gson and Application.
 * onDestroy sets both fields to null. FragmentScope binds one instance to a fragment-level
 * component.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.AcceptDetailInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class AcceptDetailInfoModel extends BaseModel implements AcceptDetailInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AcceptDetailInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
