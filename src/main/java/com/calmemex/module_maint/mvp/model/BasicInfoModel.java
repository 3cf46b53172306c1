/*
 * Fragment-scoped model that fetches tunnel base data, wrapped in a BaseResponse, by tunnel id. It
 * calls the CDService Retrofit interface that the repository manager resolves. Gson and
 * Application are injected fields that onDestroy clears.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.BasicInfoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BasicInfoModel extends BaseModel implements BasicInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BasicInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup. Use of mGson or mApplication after
     * this point sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Resolves the service on each call and forwards tunnelId unchanged. It returns that
     * Observable as is, with no mapping or scheduler switch, so threading and error handling are
     * left to the subscriber.
     */
    @Override
    public Observable<BaseResponse<TunnelBasePo>> requestQureyByTunnelId(String tunnelId) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).requestQureyByTunnelId(tunnelId);
    }
}
