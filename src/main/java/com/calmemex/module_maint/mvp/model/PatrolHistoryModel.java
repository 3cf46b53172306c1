/*
 * Activity-scoped model that asks the maintenance service for a page of patrol records, filtered
 * by task, time range and unit, and returns the Observable for the presenter to subscribe to.
 * mGson and mApplication are set by field injection after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PatrolHistoryContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PatrolHistoryModel extends BaseModel implements PatrolHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both injected fields once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All six arguments, page index and page size included, are strings passed on in the same
     * order without checks, so the argument order must match the service method.
     */
    @Override
    public Observable<BaseResponse<List<PatrolRecord>>> requestPatrolHistory(String taskId, String rangeTimeStart,
                                                                             String rangeTimeEnd, String unitId, String pageIndex, String pageSize){
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestPatrolHistory(taskId, rangeTimeStart, rangeTimeEnd, unitId, pageIndex, pageSize);
    }


}
