/*
 * Fetches the detail of one patrol record and posts the end of its conservation work through the
 * Retrofit MaintainService from the repository manager. The detail request is passed through
 * unchanged. The end request rewrites a successful reply with empty data into a standard success
 * response. Gson and Application are injected as fields and cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.mvp.contract.ConserveDailyInfoContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ConserveDailyInfoModel extends BaseModel implements ConserveDailyInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConserveDailyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String patrolRecordId) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestPatrolRecordDetail(patrolRecordId);
    }

    @Override
    public Observable<BaseResponse<String>> postPatrolRecordConserveEnd(PatrolRecord patrolRecord) {
        // map runs only on emitted responses, so network or parse errors skip it and reach the
        // subscriber as errors.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).postPatrolRecordConserveEnd(patrolRecord)
                .map(response -> {
                    //兼容后台返回data为空
                    if (response.isSuccess() && StringUtils.isEmpty(response.getData())) {
                        return BaseResponse.getSuccessBaseResponse();
                    } else {
                        return response;
                    }
                });
    }
}
