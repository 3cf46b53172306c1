/*
 * Requests one page of conservation disease entries for an area, and the list of sections for a
 * selector. Both go through the Retrofit MaintainService held by the repository manager. Each
 * method returns the service Observable untouched, leaving success checks and threading to the
 * subscriber. The injected Gson and Application are released in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.ConserveDailyContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.ConservePageResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConserveDailyModel extends BaseModel implements ConserveDailyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConserveDailyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The boxed Integer parameters are forwarded as given and in the same order, so null values
     * reach the service unchanged. No paging defaults are applied here.
     */
    @Override
    public Observable<BaseResponse<ConservePageResponse>> requestConserveDiseaseList(String areaId, Integer pageNum, Integer pageSize, Integer belong, Integer isDeal) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestConserveDiseaseList(areaId, pageNum, pageSize, belong, isDeal);
    }

    @Override
    public Observable<BaseResponse<List<SpinnerItem>>> getSectionList() {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).getSectionList();
    }
}
