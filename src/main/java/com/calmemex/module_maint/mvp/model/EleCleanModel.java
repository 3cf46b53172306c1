/*
 * Loads and submits electrical cleaning data through EleMaintainService, obtained from the
 * repository manager. loadInitBasicEle and requestCompleteData turn an unsuccessful BaseResponse
 * into an error that carries the server message, and they subscribe on the io scheduler. Callers
 * of those two therefore see failures in onError and only need to choose an observer thread. The
 * plan-media and structure-association loaders return the raw service Observable without either
 * step.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.module_maint.mvp.contract.EleCleanContract;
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

@ActivityScope
public class EleCleanModel extends BaseModel implements EleCleanContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleCleanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both injected references are released after the base teardown; no method below reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The offline download's payload is re-serialised to a JSON string, so callers always receive
     * BaseResponse<String> whatever the payload's shape. A null payload stays null rather than
     * turning into text.
     */
    @Override
    public Observable<BaseResponse<String>> loadInitBasicEle(String id, String taskStatus, Integer type, Integer limit) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).downloadOffline(id, taskStatus, type, limit).<BaseResponse<String>>flatMap(response -> {
            // Only a successful response reaches the caller as a value. Otherwise the stream
            // errors with a plain Throwable whose message is response.getMsg(), and the data is
            // never converted.
            if (response.isSuccess()) {
                // Replace the payload with its JSON form
                Object data = response.getData();
                if (data != null) {
                    response.setData(JsonUtils.toJson(data));
                }
                return Observable.just(response);
            }
            return Observable.error(new Throwable(response.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Same success gate and io subscription as loadInitBasicEle, but the payload passes through
     * unconverted.
     */
    @Override
    public Observable<BaseResponse<String>> requestCompleteData(EleUploadComplete eleUploadComplete) {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).requestCompleteData(eleUploadComplete).flatMap(response -> {
            if (response.isSuccess()) {
                return Observable.just(response);
            }
            return Observable.error(new Throwable(response.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * No success check or scheduler is applied here, so the caller handles both, unlike the two
     * methods above.
     */
    @Override
    public Observable<BaseResponse<List<MediaAttachment>>> loadInitBasicElePlan() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).requestCompleteDataPlanMedia();
    }

    /**
     * Like the plan-media loader, this returns the service Observable as is.
     */
    @Override
    public Observable<BaseResponse<List<MechanicalStructAssociate>>> loadInitBasicStructAssociate() {
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class).requestMechanicalStructAssociate();
    }

}
