/*
 * Fetches paged lists of daily and often decisions for a fragment-scoped screen. Page number, page
 * size and filter values go straight to MaintainService through the repository manager's Retrofit
 * service. Results come back as Observables of BaseResponse wrapping a Page, with no success check
 * or scheduler added here. Gson and Application are injected but are only cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.DecisionListContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.DecisionDaily;
import com.calmemex.module_maint.mvp.model.bean.DecisionOften;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DecisionListModel extends BaseModel implements DecisionListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DecisionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown; neither request method depends on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The daily query takes a status filter as well as type, and the often query below has none.
     * Arguments are not validated here, so the valid ranges for pageNo and pageSize are whatever
     * the endpoint accepts.
     */
    @Override
    public Observable<BaseResponse<Page<DecisionDaily>>> requestDecisionDaily(int pageNo, int pageSize, int type, int status) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestDecisionDaily(pageNo, pageSize, type, status);
    }

    @Override
    public Observable<BaseResponse<Page<DecisionOften>>> requestDecisionOften(int pageNo, int pageSize, int type) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestDecisionOften(pageNo, pageSize, type);
    }
}
