/*
 * Fragment-scoped model that fetches one record's details by id from the maintenance service and
 * hands the resulting Observable to its presenter. The dependency graph builds it with the
 * repository manager, then fills mGson and mApplication through field injection.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.OftenTunnelDisInfoContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class OftenTunnelDisInfoModel extends BaseModel implements OftenTunnelDisInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenTunnelDisInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected references, so any read of mGson or
     * mApplication after destroy gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the id unchanged to the service method of the same name and returns its Observable
     * with no mapping or threading added.
     */
    @Override
    public Observable<BaseResponse<OftenDisRecordPo>> requestOftenDisDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenDisDetail(id);
    }
}
