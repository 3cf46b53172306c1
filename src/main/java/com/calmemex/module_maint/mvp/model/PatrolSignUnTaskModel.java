/*
 * Backs the non-task patrol sign-in screen with three remote calls through MaintainService. These
 * load the selectable project list, load spinner items for a given project id, and post a sign-in.
 * Each call fetches the service from the repository manager and returns the Observable for the
 * caller to subscribe to. Gson and Application are field-injected after construction and cleared
 * in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PatrolSignUnTaskContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolSign;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 非任务巡检签到
 */
@ActivityScope
public class PatrolSignUnTaskModel extends BaseModel implements PatrolSignUnTaskContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolSignUnTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then nulls the injected fields; neither is usable after
        // this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SpinnerProjectItem>>> requestProject() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestProjectList();
    }

    @Override
    public Observable<BaseResponse<String>> postPatrolSign(PatrolSign patrolSign) {
        // Uses the same PatrolSign payload type as the task-based sign-in, but sends it to
        // postPatrolNonTaskSign instead of postPatrolSign.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolNonTaskSign(patrolSign);
    }

    @Override
    public Observable<BaseResponse<List<SpinnerItem>>> queryByUserByProjectId(String id) {
        // Forwards the project id unchanged to the service's queryByUserByProjectId.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .queryByUserByProjectId(id);
    }
}
