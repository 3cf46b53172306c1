/*
 * Network model behind EleOftenContract. Each method gets EleMaintainService from the repository
 * manager and wraps one call. The offline download and the completion upload check the response's
 * success flag, turn a failed response into an error that carries the server message, and
 * subscribe on the IO scheduler. The plan media and struct associate loads return the service
 * Observable untouched, with no success check and no scheduler. Gson and Application are
 * field-injected and cleared in onDestroy, though no method here reads them.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.module_maint.mvp.contract.EleOftenContract;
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
public class EleOftenModel extends BaseModel implements EleOftenContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EleOftenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> loadInitBasicEle(String mechanicalStructCode, String equipmentId, Integer pageNumber, Integer pageSize) {
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .downloadOffline(mechanicalStructCode, equipmentId, pageNumber, pageSize)
                .<BaseResponse<String>>flatMap(response -> {
                    // Success with data: the response is emitted once with its data turned into
                    // JSON. Success with null data: the response is emitted as it is, data still
                    // null. Failure: the stream ends with a Throwable whose message is getMsg(),
                    // and that message may be null.
                    if(response.isSuccess()){
                        // Replace the payload with its JSON text
                        if(response.getData()!=null) {
                            response.setData(JsonUtils.toJson(response.getData()));
                        }
                        return Observable.just(response);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<String>> requestCompleteData(EleUploadComplete eleUploadComplete) {
        return mRepositoryManager
                .obtainRetrofitService(EleMaintainService.class)
                .requestCompleteData(eleUploadComplete)
                .flatMap(response -> {
                    // Only the success flag is checked. A successful response passes through
                    // unchanged, and a failed one becomes an error carrying getMsg().
                    if(response.isSuccess()){
                        return Observable.just(response);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<BaseResponse<List<MediaAttachment>>> loadInitBasicElePlan() {
        // No success check and no subscribeOn here, so a failed response reaches onNext like a
        // good one, and the subscriber's thread is used unless the caller adds a scheduler.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .requestCompleteDataPlanMedia();
    }

    @Override
    public Observable<BaseResponse<List<MechanicalStructAssociate>>> loadInitBasicStructAssociate() {
        // Like loadInitBasicElePlan, this returns the service Observable as it is, so the caller
        // must test isSuccess and pick a scheduler itself.
        return mRepositoryManager.obtainRetrofitService(EleMaintainService.class)
                .requestMechanicalStructAssociate();
    }
}
