/*
 * Gives a fragment-scoped presenter its data calls for often plans. Each method gets the
 * MaintainService Retrofit interface from the injected repository manager and returns that
 * request's Observable without subscribing or setting schedulers. Gson and Application are filled
 * in after construction and cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.OftenManageContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenPlanItem;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class OftenManageModel extends BaseModel implements OftenManageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, and then the injected fields are nulled, so no method may use
     * mGson or mApplication after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Page<OftenPlanItem>>> requestOftenPlanList(int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestOftenPlanList(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> requestOftenPlanOpen(String id, Byte runFlag) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestOftenPlanOpen(id, runFlag);
    }

    @Override
    public Observable<BaseResponse<String>> deleteOftenPlan(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).deleteOftenPlan(id);
    }
}
