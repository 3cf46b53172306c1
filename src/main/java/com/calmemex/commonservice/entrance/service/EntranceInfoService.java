/*
 * ARouter provider contract whose single method hands back a UserInfo bean.
 */
package com.calmemex.commonservice.entrance.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calmemex.commonservice.entrance.bean.UserInfo;

public interface EntranceInfoService extends IProvider {
    UserInfo getUserInfo();
}
