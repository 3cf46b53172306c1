/*
 * Dagger module for the tunnel basic-info screen that binds its contract Model to BaseInfoModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.BaseInfoContract;
import com.calmemex.module_tunnel.mvp.model.BaseInfoModel;

import dagger.Binds;

/**
 * 描述：隧道基本信息-》binding view and model
 */
@dagger.Module
public abstract class BaseInfoModule {
    /**
     * Requests for the interface receive the concrete model.
     */
    @Binds
    abstract BaseInfoContract.Model bindBaseInfoModel(BaseInfoModel model);
}
