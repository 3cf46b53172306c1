/*
 * Fetches construction record lists and marks a record complete through the Retrofit
 * MaintainService obtained from the repository manager. Each request method returns an RxJava
 * Observable that callers subscribe to. The Gson and Application fields are filled in after
 * construction and cleared in onDestroy.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.contract.BuildRecordContract;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNotice;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BuildRecordModel extends BaseModel implements BuildRecordContract.Model {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuildRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the injected references after the base teardown, so the model no longer holds the
     * Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MaintenanceNotice>>> requestConstructionList(int type) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestConstructionList(type);
    }

    @Override
    public Observable<BaseResponse<String>> requestRecordComplete(String id) {
        return mRepositoryManager.obtainRetrofitService(MaintainService.class).requestRecordComplete(id).flatMap(new Function<BaseResponse<String>, ObservableSource<BaseResponse<String>>>() {
            @Override
            public ObservableSource<BaseResponse<String>> apply(@NonNull BaseResponse<String> stringBaseResponse) throws Exception {
                // On success the server payload is replaced by a fresh success response, so
                // callers never see the returned string. A failed response passes through
                // unchanged, and stream errors skip this function and reach the subscriber as
                // errors.
                if (stringBaseResponse.isSuccess()) {
                    return Observable.just(BaseResponse.getSuccessBaseResponse());
                }

                return Observable.just(stringBaseResponse);
            }
        });
    }
}
