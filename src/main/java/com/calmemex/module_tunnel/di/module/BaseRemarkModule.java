/*
 * Dagger module that binds BaseRemarkContract.Model to BaseRemarkModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.BaseRemarkContract;
import com.calmemex.module_tunnel.mvp.model.BaseRemarkModel;

import dagger.Binds;

@dagger.Module
public abstract class BaseRemarkModule {
    /**
     * Dagger supplies BaseRemarkModel wherever the contract Model is injected.
     */
    @Binds
    abstract BaseRemarkContract.Model bindBaseRemarkModel(BaseRemarkModel model);
}
