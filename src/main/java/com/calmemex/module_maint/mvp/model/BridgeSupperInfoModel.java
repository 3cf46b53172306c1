/*
 * Fragment-scoped model behind BridgeSupperInfoContract that has no request methods; it keeps the
 * repository manager passed to BaseModel and receives Gson and Application by field injection.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.BridgeSupperInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 大桥系统 Model
 *
 */
@FragmentScope
public class BridgeSupperInfoModel extends BaseModel implements BridgeSupperInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BridgeSupperInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
