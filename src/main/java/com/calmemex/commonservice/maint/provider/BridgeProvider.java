/*
 * ARouter provider contract that returns bridge common-disease records serialized as one JSON
 * string.
 */
package com.calmemex.commonservice.maint.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface BridgeProvider extends IProvider {

    /**
     * 获取桥梁常见病记录json
     * @return
     */
    String getRCRecordsJson();
}
