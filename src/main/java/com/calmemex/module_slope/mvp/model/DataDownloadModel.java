/*
 * Downloads inspection tasks, their structures and the slope and system data behind them, and
 * writes the slope and system data into the local slope database. The task and structure calls
 * return the service responses unchanged. downloadSlopeCheck and downloadSystem each return two
 * observables that share one MultiRequestInfo tracker kept in a field. Each observable calls
 * succeedOne on that tracker, then either saves the data and emits the tracker or emits an error
 * with the response message, and each is subscribed on the IO scheduler. The tracker is set by the
 * public method, so its observables should only be subscribed after that method returns.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_slope.app.api.SlopeHttpService;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.mvp.contract.DataDownloadContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataDownloadModel extends BaseModel implements DataDownloadContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Tracker shared by the two slope requests. The lambdas read this field when a response
     * arrives, not when they are built, so they use whichever tracker the latest
     * downloadSlopeCheck call set.
     */
    private MultiRequestInfo mSlopeDataRequest;
    /**
     * Tracker for the two system requests, set by downloadSystem with a fixed total of 2.
     */
    private MultiRequestInfo mSystemParamsRequest;

    @Inject
    public DataDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Requests check tasks for the SUBGRADE profession from the shared task service; the caller
     * must check the response's success itself.
     */
    @Override
    public Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask() {
        return mRepositoryManager.obtainRetrofitService(CDService.class)
                .downloadCheckTask(CProfession.SUBGRADE);
    }

    @Override
    public Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId) {
        return mRepositoryManager.obtainRetrofitService(CDService.class)
                .downloadTaskStructure(taskId);
    }

    /**
     * Only queries the local slope database through its helper; no network request is made.
     */
    @Override
    public boolean checkSystem() {
        return SlopeDBHelper.getInstance().checkSystemExist();
    }

    @Override
    public List<Observable<MultiRequestInfo>> downloadSlopeCheck(String info, CheckTaskPo po, List<CheckTaskStructurePo> structurePo) {

        // blockingGet returns at once because fromIterable over an in-memory list completes
        // synchronously; an empty structure list gives an empty id list, and a null list makes
        // fromIterable throw.
        List<String> list = Observable.fromIterable(structurePo).map(object -> object.getStructId()).toList().blockingGet();

        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();

        // Both requests get the same id array; only the base request also receives the task, which
        // its save step uses.
        Collections.addAll(observables, downloadSlopeBase(list.toArray(new String[0]),
                po), downloadSlopeDiseaseHisRecord(list.toArray(new String[0])));

        // The total is the list size, 2 here. It is set after the observables are built but before
        // they are returned, which works because the lambdas read the field only when a response
        // arrives.
        mSlopeDataRequest = new MultiRequestInfo(info, observables.size());

        return observables;
    }

    private Observable<MultiRequestInfo> downloadSlopeBase(String[] structIds, CheckTaskPo po) {
        return mRepositoryManager.obtainRetrofitService(SlopeHttpService.class).loadSlopeBase(structIds)
                .flatMap(baseResponse -> {

                    // succeedOne runs before the success check, so it is called for failed
                    // responses as well as successful ones.
                    mSlopeDataRequest.succeedOne();

                    if(baseResponse.isSuccess()) {
                        // The save happens inside the stream before the tracker is emitted, so
                        // downstream observers get the tracker only after the data is stored.
                        SlopeDBHelper.getInstance().saveDownloadSlope(baseResponse.getData(), po);
                        return Observable.just(mSlopeDataRequest);
                    } else {
                        // A failed response skips the save and ends this observable with an error
                        // that carries the service message.
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> downloadSlopeDiseaseHisRecord(String[] structIds) {
        return mRepositoryManager.obtainRetrofitService(SlopeHttpService.class).loadSlopeDiseaseHisReaord(structIds)
                .flatMap(baseResponse -> {

                    // As with the base request, this runs whether or not the response reports
                    // success.
                    mSlopeDataRequest.succeedOne();

                    if(baseResponse.isSuccess()) {
                        // Stores the returned history records; the tracker is emitted only after
                        // this write completes.
                        SlopeDBHelper.getInstance().saveDownloadSlopeDiseaseRecordHisPo(baseResponse.getData());
                        return Observable.just(mSlopeDataRequest);
                    } else {
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public List<Observable<MultiRequestInfo>> downloadSystem() {
        // The fixed total of 2 matches the two observables added below, so adding or removing a
        // request means changing this count.
        mSystemParamsRequest = new MultiRequestInfo("系统参数", 2);

        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();

        Collections.addAll(observables, downloadSysParam(), downloadSurveyDataEntity());

        return observables;
    }

    private Observable<MultiRequestInfo> downloadSysParam() {
        return mRepositoryManager.obtainRetrofitService(SlopeHttpService.class).loadSysParam()
                .flatMap(baseResponse -> {

                    // Called before the success check, so a failed parameter download still
                    // reaches succeedOne.
                    mSystemParamsRequest.succeedOne();

                    if(baseResponse.isSuccess()) {
                        SlopeDBHelper.getInstance().saveDownloadSysParam(baseResponse.getData());
                        return Observable.just(mSystemParamsRequest);
                    } else {
                        // On failure nothing is saved, and the observable errors with the service
                        // message.
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> downloadSurveyDataEntity() {
        return mRepositoryManager.obtainRetrofitService(SlopeHttpService.class).loadSurveyDataAppBaseData()
                .flatMap(baseResponse -> {

                    // Shares the tracker with the parameter request, so succeedOne is called on it
                    // by both system downloads.
                    mSystemParamsRequest.succeedOne();

                    if(baseResponse.isSuccess()) {
                        // Saves the survey base data before the tracker is emitted downstream.
                        SlopeDBHelper.getInstance().saveDownloadSurveyData(baseResponse.getData());
                        return Observable.just(mSystemParamsRequest);
                    } else {
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }
}
