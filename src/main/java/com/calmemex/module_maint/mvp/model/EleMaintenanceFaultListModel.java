/*
 * Fetches one page of mechanical fault records for a fragment-scoped list.
 * loadMechanicalFaultRecord forwards the time window and paging values to EleMaintainService and
 * moves the subscription onto the IO scheduler. Gson and Application are field-injected after
 * construction and cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultListContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * One instance per fragment scope, built by constructor injection with the two fields injected
 * afterwards.
 */
@FragmentScope
public class EleMaintenanceFaultListModel extends BaseModel implements EleMaintenanceFaultListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleMaintenanceFaultListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, which leaves both fields null for the rest of the
        // instance's life.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MechanicalFaultRecord>>> loadMechanicalFaultRecord(String startTime, String endTime, Integer currentPage, Integer sizePerPage) {
        // subscribeOn makes the request start on an IO thread wherever subscribe is called.
        // Observing on the main thread is left to the caller.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).getFaultRecordVo(startTime, endTime, currentPage, sizePerPage)
                .subscribeOn(Schedulers.io());
    }
}
