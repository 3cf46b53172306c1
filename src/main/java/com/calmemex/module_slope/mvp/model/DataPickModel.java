/*
 * Fragment-scoped model that reads slope disease records from the local slope database through
 * SlopeDBHelper and returns them to callers as RxJava Observables. Each request wraps one database
 * query in Observable.create, so the query runs only when a subscriber attaches, and it runs on
 * whatever thread that subscription uses. The Gson and Application fields are set after
 * construction and cleared in onDestroy.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordHisPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.mvp.contract.DataPickContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataPickModel extends BaseModel implements DataPickContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataPickModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown and then drops both injected references; neither request method reads
     * these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<SlopeDiseaseRecordPo>> requestRecordList(String slopeId) {
        // Emits the latest records for the slope as one list and then completes; every new
        // subscription repeats the query.
        return Observable.create(emitter -> {
            emitter.onNext(SlopeDBHelper.getInstance().getLatestSlopeDiseaseRecordPo(slopeId));
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<SlopeDiseaseRecordHisPo>> requestRecordHistoryList(String slopeId, String recordId) {
        // Uses the same single-emission pattern, but the history query is keyed by both the slope
        // id and the record id.
        return Observable.create(emitter -> {
            emitter.onNext(SlopeDBHelper.getInstance().getSlopeDiseaseRecordHisPo(slopeId, recordId));
            emitter.onComplete();
        });
    }
}
