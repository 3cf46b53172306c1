/*
 * Fetches measurement lists by code from CDService for the engineer screen. The service comes from
 * the repository manager in BaseModel, and the Retrofit Observable is returned unchanged. No
 * success check or scheduler is applied here, so the presenter has to do both. onDestroy nulls the
 * injected Gson and Application.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.MtcMeasurement;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EngineerContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EngineerModel extends BaseModel implements EngineerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EngineerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MtcMeasurement>>> requestmTcMeasurement(String code) {
        // Hands the code to the service without validation. An empty or null code goes to the
        // service as given.
        return mRepositoryManager
                .obtainRetrofitService(CDService.class)
                .requestmTcMeasurement(code);
    }
}
