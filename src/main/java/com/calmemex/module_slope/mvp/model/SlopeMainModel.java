/*
 * Fragment-scoped model that loads the current user's check tasks of the CStructure.SIDE kind from
 * the local database. It returns them as an Observable for its contract. It also holds an injected
 * Gson and Application, both cleared when it is destroyed.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.module_slope.mvp.contract.SlopeMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SlopeMainModel extends BaseModel implements SlopeMainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SlopeMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<CheckTaskPo>> loadSlopeProject() {
        // The query runs only when someone subscribes, and on the subscriber's thread unless a
        // scheduler is applied. It emits one list and completes. If the query throws,
        // Observable.create routes the exception to onError instead of emitting.
        return Observable.create(emitter->{
            emitter.onNext(CommonDBHelper.get().queryCheckTaskByUserId(UserHelper.getUserId(), CStructure.SIDE));
            emitter.onComplete();
        });
    }
}
