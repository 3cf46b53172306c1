/*
 * Model for the special check screen: BaseModel receives the repository manager at construction,
 * and the Gson and Application fields are set only afterwards, so neither can be used inside the
 * constructor.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_bridge.mvp.contract.SpecialCheckContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * @ClassName: SpecialCheckModel
 * 专项检查的 model
 */
@FragmentScope
public class SpecialCheckModel extends BaseModel implements SpecialCheckContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpecialCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields after the base cleanup, so any later use of this model sees null
     * for them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
