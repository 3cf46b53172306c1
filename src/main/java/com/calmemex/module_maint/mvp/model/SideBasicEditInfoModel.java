/*
 * Fragment-scoped SideBasicEditInfoContract model with no request methods; it holds the repository
 * manager through BaseModel plus an injected Gson and Application.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.module_maint.mvp.contract.SideBasicEditInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class SideBasicEditInfoModel extends BaseModel implements SideBasicEditInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SideBasicEditInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Calls the base cleanup, then nulls both injected fields so later reads see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
