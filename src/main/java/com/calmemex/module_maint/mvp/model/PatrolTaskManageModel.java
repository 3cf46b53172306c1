/*
 * Data layer for the patrol task management list. Each method takes the MaintainService Retrofit
 * interface from the injected repository manager and returns that call's Observable unchanged.
 * Paging, deleting a task and switching its status are therefore all remote requests, and the
 * responses are not transformed here. The Gson and Application fields are set by injection after
 * construction and cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.PatrolTaskManageContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 巡检-任务管理
 */
@FragmentScope
public class PatrolTaskManageModel extends BaseModel implements PatrolTaskManageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolTaskManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references so the model no longer
     * holds them once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * All three arguments are ints and are passed in the order pageSize, pageNum, blankType, so
     * swapping page size and page number would not be caught by the compiler.
     */
    @Override
    public Observable<BaseResponse<Page<PatrolTaskItem>>> requestPatrolTaskManageList(int pageSize, int pageNum, int blankType) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestPatrolTaskManageList(pageSize, pageNum, blankType);
    }

    @Override
    public Observable<BaseResponse<String>> deletePatrolTask(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).deletePatrolTask(id);
    }

    /**
     * The status is a boxed Byte forwarded exactly as given, so a null value reaches the service
     * call unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> switchPatrolTask(String id, Byte status) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).switchPatrolTask(id, status);
    }
}
