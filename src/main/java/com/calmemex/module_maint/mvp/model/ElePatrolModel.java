/*
 * Wraps the electromechanical maintenance endpoints of EleMaintainService as RxJava Observables
 * for the presenter behind ElePatrolContract. Each method gets the Retrofit service from the
 * repository manager held by BaseModel. The offline download and the completion upload also turn a
 * response whose isSuccess() is false into a stream error carrying the server message, and
 * subscribe on the io scheduler. The plan-media and struct-association calls pass the service
 * response through with no success check and no scheduler. onDestroy clears the injected Gson and
 * Application, so neither may be used after it runs.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.module_maint.mvp.contract.ElePatrolContract;
import com.calmemex.module_maint.mvp.model.api.service.EleMaintainService;
import com.calmemex.module_maint.mvp.model.ele.EleUploadComplete;
import com.calmemex.module_maint.mvp.model.ele.MechanicalStructAssociate;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 机电日常养护-model
 * ================================================
 */
@ActivityScope
public class ElePatrolModel extends BaseModel implements ElePatrolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElePatrolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops the injected references; any later read of mGson or
     * mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> loadInitBasicEle(String objId, String objType, Integer page, Integer size) {

        // Example: a successful page whose data is an object comes back as the same response with
        // data replaced by its JSON text from JsonUtils, so subscribers get a String. When data is
        // null it is left null, and the response is still emitted.
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .downloadOffline(objId, objType, page, size)
                .<BaseResponse<String>>flatMap(basicInitResponse -> {

                    if (basicInitResponse.isSuccess()) {

                        // 将返回的data转为json

                        Object data = basicInitResponse.getData();
                        if (data != null) {
                            basicInitResponse.setData(JsonUtils.toJson(data));
                        }

                        return Observable.just(basicInitResponse);
                    } else {
                        // Sends a failed response to onError as a Throwable whose message is the
                        // server msg, so business failures reach the same error path as network
                        // errors. The response body itself is not emitted.
                        return Observable.error(new Throwable(basicInitResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<String>> requestCompleteData(EleUploadComplete data) {
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .requestCompleteData(data)
                .flatMap(completeResponse -> {
                    // Uses the same success gate as the download path, but the data is passed on
                    // unchanged with no JSON conversion.
                    if (completeResponse.isSuccess()) {
                        return Observable.just(completeResponse);
                    } else {
                        return Observable.error(new Throwable(completeResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<MediaAttachment>>> loadInitBasicElePlan() {
        // Returns the service Observable directly, so the caller must pick a scheduler and check
        // isSuccess itself.
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .requestCompleteDataPlanMedia();
    }

    @Override
    public Observable<BaseResponse<List<MechanicalStructAssociate>>> loadInitBasicStructAssociate() {
        // Like the plan-media call, this is a straight pass-through with no success check or
        // scheduler.
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .requestMechanicalStructAssociate();
    }
}
