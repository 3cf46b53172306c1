/*
 * Serves a fragment-scoped patrol task list with three remote calls through MaintainService. These
 * are a plain list of task items, a paged list of non-task patrols, and creation of a non-task
 * patrol. Each call fetches the service from the repository manager and returns an Observable for
 * the caller to subscribe to. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.PatrolTaskListContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class PatrolTaskListModel extends BaseModel implements PatrolTaskListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolTaskListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup before nulling the injected fields; neither is usable afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * isOpen is a boxed Integer, so null can be passed through to the service, while isFinish is a
     * primitive and always carries a value.
     */
    @Override
    public Observable<BaseResponse<List<PatrolTaskItem>>> requestPatrolTaskList(int isFinish,
                                                                                String taskName,
                                                                                Integer isOpen) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestPatrolTaskList(isFinish, taskName, isOpen);
    }

    @Override
    public Observable<BaseResponse<Page<PatrolTaskItem>>> requestPatrolNonTaskList(int isFinish, String name,Integer status, int pageN, int pageSize) {
        // Inserts the fixed value 3 as the second argument, between isFinish and name, so callers
        // of this model cannot choose it. Status may be null, and pageN and pageSize pass straight
        // through, e.g. pageN 2 with pageSize 20 is sent as 2 and 20.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestPatrolNonTaskList(isFinish,3, name,status, pageN, pageSize);
    }

    @Override
    public Observable<BaseResponse<PatrolTaskItem>> postPatrolNonTask(PatrolTaskItem taskItem) {
        // Sends the task item as the request body and returns a response wrapping a
        // PatrolTaskItem.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolNonTask(taskItem);
    }
}
