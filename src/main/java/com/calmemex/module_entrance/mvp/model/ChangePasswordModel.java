/*
 * Activity-scoped model that forwards the change-password request to the EntranceService Retrofit
 * API and nulls its injected Gson and Application on destroy.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.contract.ChangePasswordContract;
import com.calmemex.module_entrance.mvp.model.api.service.EntranceService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public ChangePasswordModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseResponse<String>> modifyPwdByOldPwd(String oldPwd, String newPwd, String confirmPwd) {
    // Obtains the service from the inherited repository manager on each call. It passes the three
    // strings through unchanged and in the same order, with no check here that newPwd equals
    // confirmPwd.
    return mRepositoryManager.obtainRetrofitService(EntranceService.class).modifyPwdByOldPwd(oldPwd, newPwd, confirmPwd);
  }

}
