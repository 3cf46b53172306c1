/*
 * Activity-scoped model for the apply-manage screen that holds an injected Gson and Application
 * and drops both when destroyed; it declares no data methods.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.module_entrance.mvp.contract.ApplyManageContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ApplyManageModel extends BaseModel implements ApplyManageContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public ApplyManageModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Nulls the injected references after the base teardown, so the model keeps no Application once
   * it is destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
