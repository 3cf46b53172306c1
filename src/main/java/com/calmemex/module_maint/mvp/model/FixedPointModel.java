/*
 * Supplies the fixed-point screen's data by fetching the MaintainService Retrofit interface from
 * the injected repository manager and returning its Observable unchanged, so subscribing,
 * threading and error handling are left to the caller. The Gson and Application fields are filled
 * by field injection after the constructor runs and are cleared again in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.contract.FixedPointContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FixedPointModel extends BaseModel implements FixedPointContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FixedPointModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base cleanup first, then nulls both injected references, so neither field may be
     * used once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> deletePatrolPoint(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).deletePatrolPoint(id);
    }

    @Override
    public Observable<BaseResponse<Page<PatrolPoint>>> requestFixedPoints(int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestFixedPoints(pageNum, pageSize);
    }

}
