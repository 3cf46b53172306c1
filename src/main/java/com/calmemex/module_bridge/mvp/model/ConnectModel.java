/*
 * Fragment-scoped model for the connect screen that keeps an injected Gson and Application
 * alongside the repository manager passed to its constructor.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;
import android.content.Context;

import com.calmemex.module_bridge.mvp.contract.ConnectFragmentContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ConnectModel extends BaseModel implements ConnectFragmentContract.Model {

  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public ConnectModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void loadConnectInfo(Context context) {}

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both references are dropped after the base teardown, so any use of these fields after
    // onDestroy sees null.
    this.mGson = null;
    this.mApplication = null;
  }
}
