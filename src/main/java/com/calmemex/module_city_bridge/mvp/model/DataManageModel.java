/*
 * Reads record lists and evaluation lists through DBHelper. Each of the four queries wraps one
 * DBHelper call in an Observable that emits the returned list once and then completes. Gson and
 * Application are field-injected after construction and cleared in onDestroy; none of the queries
 * uses them.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataManageModel extends BaseModel implements DataManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once onDestroy has run, both fields are null.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<List<RcCityBridgeRecordPo>> queryHistoryRcRecord(String bridgeId, String taskId, String code, String memberType, boolean isAccount, Boolean isAll) {
        // Nothing runs until subscription. Each subscription repeats the read on the subscribing
        // thread, and an exception from DBHelper reaches the subscriber as onError. The other
        // three queries behave the same way.
        return Observable.create(e -> {
            e.onNext(DBHelper.getInstance().queryCityBridgeHistoryRcRecord(bridgeId,taskId,code,memberType,isAccount,isAll));
            e.onComplete();
        });
    }
    @Override
    public Observable<List<RcCityBridgeRecordPo>> queryTaskRcRecord(String taskId, String code, String memberType, boolean isVisible, Boolean isAll) {
        // Unlike the history query, this one takes no bridgeId; taskId is the first argument
        // passed on.
        return Observable.create(e -> {
            e.onNext(DBHelper.getInstance().queryTaskRcCityBridgeRecord(taskId,code,memberType,isVisible,isAll));
            e.onComplete();
        });
    }

    @Override
    public Observable<List<RcCityBridgeEvaluationPo>> queryCityBridgeEvalList(String bridgeId, String taskId, boolean isTop) {
        return Observable.create(e -> {
            // Queries by bridgeId and isTop, with null as DBHelper's second argument.
            e.onNext(DBHelper.getInstance().queryRcCityBridgeEvaluation(bridgeId,null,isTop));
            e.onComplete();
        });
    }

    @Override
    public Observable<List<RcCityBridgeEvaluationPo>> queryCityBridgeHistoryEvalList(String bridgeId, String taskId, boolean isTop) {
        return Observable.create(e -> {
            // Forwards all three arguments to DBHelper unchanged.
            e.onNext(DBHelper.getInstance().queryCityBridgeHistoryEvalList(bridgeId,taskId,isTop));
            e.onComplete();
        });
    }
}
