/*
 * Activity-scoped model for the XiZangOftenDisList screen. Each request method obtains
 * MaintainService from the repository manager and returns the service call's Observable untouched,
 * so subscribing, threading and error handling are left to the caller. The injected Gson and
 * Application are not read here and are cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.XiZangOftenDisListContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class XiZangOftenDisListModel extends BaseModel implements XiZangOftenDisListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public XiZangOftenDisListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisHistory(String keyword, int pageNow, int pageSize, String startTime, String endTime) {
        // All five arguments pass through unchanged to requestOftenXZHistory, so page numbering
        // and time format follow the service.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestOftenXZHistory(keyword, pageNow, pageSize, startTime, endTime);
    }

    @Override
    public Observable<BaseResponse<OftenDisFilterResponse>> requestOftenDisFilter(String pathOrder, String type, Byte finish,Byte handle) {
        // finish and handle are boxed Byte, so callers may pass null.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestOftenDisFilter(pathOrder,type,finish,handle);
    }
}
