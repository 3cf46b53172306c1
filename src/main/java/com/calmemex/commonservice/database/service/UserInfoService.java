/*
 * ARouter provider contract that stores a user-info JSON string and returns one by user id.
 */
package com.calmemex.commonservice.database.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UserInfoService extends IProvider {
    void saveUserInfo(String userInfoJson);

    String queryUserInfo(String userId);
}
