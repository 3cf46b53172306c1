/*
 * Router-registered service that answers getUserInfo by reading the token, neiyeType and
 * userModule strings from the default SPUtils store into a new UserInfo.
 */
package com.calmemex.module_entrance.router_service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonservice.entrance.bean.UserInfo;
import com.calmemex.commonservice.entrance.service.EntranceInfoService;

@Route(path = "/entrance/service/EntranceInfoService",
    name = "入口组件信息服务")
public class EntranceInfoServiceImpl implements EntranceInfoService {

  private Context mContext;

  @Override
  public void init(Context context) {
    mContext = context;
  }

  @Override
  public UserInfo getUserInfo() {
    // Nothing is cached: each call builds a new object, so values written to these keys later are
    // seen on the next call.
    SPUtils spUtils = SPUtils.getInstance();
    UserInfo userInfo = new UserInfo();
    userInfo.setToken(spUtils.getString("token"));
    userInfo.setNeiYeType(spUtils.getString("neiyeType"));
    userInfo.setUserModule(spUtils.getString("userModule"));
    return userInfo;
  }
}
