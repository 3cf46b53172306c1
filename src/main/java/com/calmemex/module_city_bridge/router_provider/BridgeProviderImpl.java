/*
 * Service registered with ARouter under the BRIDGE_INFO_SERVICE path. Other modules can use it to
 * fetch this module's RC records as JSON without depending on its database classes.
 */
package com.calmemex.module_city_bridge.router_provider;

import android.content.Context;

import com.calmemex.commonsdk.utils.JsonUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.commonsdk.core.RouterHub;
import com.calmemex.commonservice.maint.provider.BridgeProvider;
import com.calmemex.module_city_bridge.app.utils.DBHelper;

@Route(path = RouterHub.BRIDGE_INFO_SERVICE)
public class BridgeProviderImpl implements BridgeProvider {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public String getRCRecordsJson() {
        // Each call queries every RC record through the DBHelper singleton and converts the list
        // to JSON. No result is cached.
        return JsonUtils.toJson(DBHelper.getInstance().queryAllRcRecord());
    }

}
