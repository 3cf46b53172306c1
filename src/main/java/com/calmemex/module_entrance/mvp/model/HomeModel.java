/*
 * Fragment-scoped home model that reads menu records from the local database through the
 * CommonDBHelper singleton and requests user permissions through EntranceService. The injected
 * Gson and Application are cleared on destroy.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.HomeMenu;
import com.calmemex.common_data.po.SysResourcePo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.contract.HomeContract;
import com.calmemex.module_entrance.mvp.model.api.service.EntranceService;
import com.calmemex.module_entrance.mvp.model.bean.UserPermissionResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public HomeModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public List<SysResourcePo> queryMenuList() {
    // Runs the query on the calling thread and returns the helper's list as is.
    return CommonDBHelper.get().queryHomeMenu();
  }

  @Override
  public List<HomeMenu> queryHomeMenuByUrlOrMenuId(String packageName, String resourceId) {
    return CommonDBHelper.get().queryHomeMenuByUrlOrMenuId(packageName, resourceId);
  }

  @Override
  public Observable<BaseResponse<UserPermissionResponse>> requestUserPermission() {
    // Sends a fixed "2" as the only argument, the same value LoginModel uses for its permission
    // request.
    return mRepositoryManager.obtainRetrofitService(EntranceService.class).requestUserPermission("2");
  }
}
