/*
 * Activity-scoped model behind the patrol map screen. It loads a task's points and detail, pages
 * through its patrol history and posts a finish request. Each request forwards to the maintenance
 * service and returns that Observable unchanged. The four request methods share no state, and each
 * one obtains the service from the repository manager on its own call. mGson and mApplication are
 * set by field injection and cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PatrolMapContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolFinishPost;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PatrolMapModel extends BaseModel implements PatrolMapContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After super.onDestroy both injected fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the task's points as a list wrapped in the service's response type.
     */
    @Override
    public Observable<BaseResponse<List<PatrolPoint>>> requestPatrolTaskPoints(String taskId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestPatrolTaskPoints(taskId);
    }

    /**
     * The task id is passed through as given.
     */
    @Override
    public Observable<BaseResponse<PatrolTaskItem>> requestPatrolTaskDetail(String taskId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestPatrolTaskDetail(taskId);
    }

    /**
     * Same query as the history model. The six string arguments go through in order without
     * checks.
     */
    @Override
    public Observable<BaseResponse<List<PatrolRecord>>> requestPatrolHistory(String taskId, String rangeTimeStart,
                                                                             String rangeTimeEnd, String unitId,
                                                                             String pageIndex, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestPatrolHistory(taskId, rangeTimeStart, rangeTimeEnd, unitId, pageIndex, pageSize);
    }

    /**
     * Sends the finish body as given and returns the string reply without mapping it.
     */
    @Override
    public Observable<BaseResponse<String>> finisPatrol(PatrolFinishPost patrolFinishPost) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .finisPatrol(patrolFinishPost);
    }

}
