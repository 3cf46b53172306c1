/*
 * Fragment-scoped model for the history screen that maps each request onto a MaintainService
 * Retrofit call and returns it as an Observable. It offers two paged history queries that take the
 * same parameters, plus a filter options lookup. Each method only builds the call, so nothing is
 * sent until a caller subscribes. The injected Gson and Application are cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.OftenHistoryRecContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class OftenHistoryRecModel extends BaseModel implements OftenHistoryRecContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenHistoryRecModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisHistory(String tunnelCode, int pageNum, int pageSize, String diseaseType, String keyword) {
        // Tunnel code, page number, page size, disease type and keyword are forwarded unchanged;
        // results come back wrapped in a Page.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenDisHistory(tunnelCode, pageNum, pageSize, diseaseType, keyword);
    }

    @Override
    public Observable<BaseResponse<OftenDisFilterResponse>> requestOftenDisFilter(String tunnelCode, String taskTypeCode, Byte isArch, Byte isAdd) {
        // isArch and isAdd are boxed Bytes, so callers may pass null, and the value is forwarded
        // as is.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenDisFilter(tunnelCode, taskTypeCode, isArch, isAdd);
    }

    @Override
    public Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisHistoryXZ(String tunnelCode, int pageNum, int pageSize, String diseaseType, String keyword) {
        // Same parameters and result type as requestOftenDisHistory, but routed to the service's
        // requestOftenXZHistory method instead.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenXZHistory(tunnelCode, pageNum, pageSize, diseaseType, keyword);
    }
}
