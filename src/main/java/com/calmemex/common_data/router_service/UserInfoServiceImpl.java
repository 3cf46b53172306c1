/*
 * Exposes stored user records to other modules through a routed UserInfoService: queryUserInfo
 * looks a user up through CommonDBHelper and returns it as JSON, and saveUserInfo parses JSON into
 * SysUserPo and inserts it.
 */
package com.calmemex.common_data.router_service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonservice.database.service.UserInfoService;

@Route(path = "/data/service/UserInfoService", name = "用户信息服务")
public class UserInfoServiceImpl implements UserInfoService {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public String queryUserInfo(String key) {
        SysUserPo sysUserPo = CommonDBHelper.get().queryUserByUserId(key);
        if (sysUserPo != null) {
            return JsonUtils.toJson(sysUserPo);
        }
        // A key with no matching user yields null rather than a JSON string.
        return null;
    }

    @Override
    public void saveUserInfo(String userInfo) {
        SysUserPo user = JsonUtils.getModel(userInfo, SysUserPo.class);
        CommonDBHelper.get().insertSysUser(user);
    }
}
