/*
 * Activity-scoped login model whose three methods each obtain EntranceService from the inherited
 * repository manager and return its Observable for authentication, permission lookup and tenant
 * search. The injected Gson and Application are cleared on destroy.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.common_data.bean.Tenant;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.contract.LoginContract;
import com.calmemex.module_entrance.mvp.model.api.service.EntranceService;
import com.calmemex.module_entrance.mvp.model.bean.UserPermissionResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public LoginModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseResponse<SysUserPo>> requestAuthUser(String clientId, String account, String password) {
    // Puts a fixed "2" ahead of the caller's client id, account and password; this order has to
    // match the service method's parameters.
    return mRepositoryManager.obtainRetrofitService(EntranceService.class).requestAuthUser("2", clientId, account, password);
  }

  @Override
  public Observable<BaseResponse<UserPermissionResponse>> requestUserPermission() {
    // Same fixed "2" as HomeModel's permission request, so both paths call the service with
    // identical arguments.
    return mRepositoryManager.obtainRetrofitService(EntranceService.class).requestUserPermission("2");
  }

  @Override
  public Observable<BaseResponse<List<Tenant>>> requestTenantList(String name) {
    // Passes the search name through as given, with no trimming or null check.
    return mRepositoryManager.obtainRetrofitService(EntranceService.class).requestTenantList(name);
  }

}
