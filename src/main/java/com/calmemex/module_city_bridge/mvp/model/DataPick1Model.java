/*
 * Holds a Gson and an Application that field injection sets after the repository manager reaches
 * the base class, and offers no data methods of its own; onDestroy clears both fields after the
 * base teardown.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.calmemex.module_city_bridge.mvp.contract.DataPick1Contract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class DataPick1Model extends BaseModel implements DataPick1Contract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public DataPick1Model(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
