/*
 * Remote data for creating a monthly plan. It fetches the project list, the units of a project and
 * the section list from MaintainService, then submits a MtcMonthlyPlan. The three lookups return
 * the service's Observable as is, while the submit call rewraps the reply into a plain success or
 * error BaseResponse.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.PlanBuildContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MtcMonthlyPlan;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 月度计划-创建计划
 */
@ActivityScope
public class PlanBuildModel extends BaseModel implements PlanBuildContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlanBuildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SpinnerProjectItem>>> requestProjectList() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestProjectList();
    }

    /**
     * projectId and unitType go straight to requestProjectUnitList, and unitType is not checked
     * here.
     */
    @Override
    public Observable<BaseResponse<List<SpinnerItem1>>> requestUnit(String projectId, int unitType) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestProjectUnitList(projectId, unitType);
    }

    /**
     * Sections come back as SpinnerItem entries, a different type from the SpinnerItem1 entries
     * returned by requestUnit.
     */
    @Override
    public Observable<BaseResponse<List<SpinnerItem>>> requestSections() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestSectionPlanList();
    }

    /**
     * As in PileLocationModel.doSavePoint, the reply is reduced to a success response or an error
     * carrying the server message, and no data from the response body is kept. Transport failures
     * still arrive at the subscriber as errors.
     */
    @Override
    public Observable<BaseResponse<String>> postMtvMonthlyPlanAdd(MtcMonthlyPlan bean) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .postMtvMonthlyPlanAdd(bean)
                .flatMap(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        return Observable.just(BaseResponse.getSuccessBaseResponse());
                    } else {
                        return Observable.just(BaseResponse.getErrorBaseResponse(baseResponse.getMsg()));
                    }
                });
    }
}
