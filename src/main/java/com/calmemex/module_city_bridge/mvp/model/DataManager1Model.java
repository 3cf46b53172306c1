/*
 * Wraps local database queries for rectification records and city-bridge evaluations in RxJava
 * Observables so a presenter can subscribe to them, and holds the Gson and Application that
 * dependency injection sets after construction. Each query method defers its database call until
 * subscription, emits the whole result list once and then completes. onDestroy drops the injected
 * references, so the fields read as null after it.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.mvp.contract.DataManager1Contract;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataManager1Model extends BaseModel implements DataManager1Contract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public DataManager1Model(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<List<RCDisRecordPo>> queryHistoryRcRecord(String taskId, String bridgeCode,String relationType, String name, boolean isAsc, Boolean showSyncStatus) {
    // Observable.create runs this lambda on each subscription and on the subscribing thread, so
    // the scheduler the caller picks decides where the query runs. A throw inside is passed to
    // onError, and a null list is turned into a NullPointerException error by RxJava 2.
    return Observable.create(subscriber -> {
      subscriber.onNext(DBHelper1.getInstance().queryHistoryRcRecord(taskId,bridgeCode,relationType, name, isAsc,showSyncStatus));
      subscriber.onComplete();
    });
  }

  @Override
  public Observable<List<RCDisRecordPo>> queryTaskRcRecord(String taskId, String relationType,String name, boolean isAsc, Boolean showSyncStatus) {
    // Same one-shot emit-then-complete pattern as above, but the query takes no bridge code, only
    // the task and relation filters.
    return Observable.create(subscriber -> {
      subscriber.onNext(DBHelper1.getInstance().queryTaskRcRecord(taskId,relationType, name, isAsc,showSyncStatus));
      subscriber.onComplete();
    });
  }

  @Override
  public Observable<List<RcCityBridgeEvaluationPo>> queryCityBridgeEvalList(String cxCityBridgeId, String name, boolean isAsc) {
    return Observable.create(subscriberEmitter -> {
      subscriberEmitter.onNext(DBHelper.getInstance().queryRcCityBridgeEvaluation(cxCityBridgeId, null, isAsc));
      subscriberEmitter.onComplete();
    });
  }

  @Override
  public Observable<List<RcCityBridgeEvaluationPo>> queryCityBridgeHistoryEvalList(String taskId,String parent, boolean isAsc) {
    return Observable.create(subscriberEmitter -> {
      subscriberEmitter.onNext(DBHelper.getInstance().queryCityBridgeHistoryEvalList(taskId, parent, isAsc));
      subscriberEmitter.onComplete();
    });
  }
}
