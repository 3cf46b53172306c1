/*
 * Model for a weather contract at fragment scope; it declares no requests of its own, only the
 * inherited repository manager plus injected Gson and Application, which onDestroy releases.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.module_entrance.mvp.contract.WeatherContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {

    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once this runs, both injected fields are null, so the model should not be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
