/*
 * Fragment-scoped model for the data clear screen that wraps a database delete of task structures
 * in an Observable. It also holds an injected Gson and Application, which onDestroy clears.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.DataClearContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DataClearModel extends BaseModel implements DataClearContract.Model {

  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public DataClearModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<Boolean> deleteTaskStruct(List<CheckTaskStructurePo> structureList) {
    return Observable.create(
        emitter -> {
          emitter.onNext(DBHelper.getInstance().deleteTaskStruct(structureList));
          emitter.onComplete();
        });
  }
}
