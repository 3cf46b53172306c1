/*
 * Submits a patrol sign-in record to the server for an activity-scoped screen. It forwards the
 * PatrolSign object to the service's postPatrolSign and returns the Observable of a string
 * response.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PatrolSignContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolSign;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 巡检签到
 */
@ActivityScope
public class PatrolSignModel extends BaseModel implements PatrolSignContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PatrolSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected Gson and Application after the base cleanup; both stay null from
        // then on.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> postPatrolSign(PatrolSign patrolSign) {
        // The service is fetched from the repository manager on each call.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postPatrolSign(patrolSign);
    }
}
