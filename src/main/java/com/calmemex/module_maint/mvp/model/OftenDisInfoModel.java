/*
 * Fragment-scoped model for the disease detail screen that turns each request into a Retrofit call
 * and returns it as an Observable. Detail and diagnosis queries go to MaintainService, while text
 * analysis goes to CDService. Each method only builds the call, so nothing is sent until a caller
 * subscribes. The injected Gson and Application are cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.OftenDisInfoContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class OftenDisInfoModel extends BaseModel implements OftenDisInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OftenDisInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OftenDisRecordPo>> requestOftenDisDetail(String id) {
        // The service is obtained from the repository manager on each call, and the id is passed
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestOftenDisDetail(id);
    }

    @Override
    public Observable<BaseResponse<List<String>>> analysisDiseaseInfo(String content) {
        // Uses a different service interface from the other two methods; the content string is
        // passed through as given.
        return mRepositoryManager.obtainRetrofitService(CDService.class)
            .analysisContent(content);
    }

    @Override
    public Observable<BaseResponse<DiagResultVo>> queryDiseaseDiagnoseInfo(String diseaseId) {
        // Returns the diagnosis for the disease id without any local transformation of the
        // response.
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .queryDiseaseDiagnoseInfo(diseaseId);
    }
}
