/*
 * Activity-scoped RepairNoticeInfoContract model that fetches one record's detail through
 * MaintainService. It holds an injected Gson and Application, which onDestroy releases.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.RepairNoticeInfoContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RepairNoticeInfoModel extends BaseModel implements RepairNoticeInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RepairNoticeInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup first, then both injected fields become null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Obtains MaintainService from the inherited repository manager and passes id untouched to its
     * requestDiseaseDetail. No scheduling, mapping or error handling is added, so subscribers
     * handle all of those.
     */
    @Override
    public Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestDiseaseDetail(id);
    }
}
