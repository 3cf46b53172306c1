/*
 * Dagger module that binds TunnelMapContract.Model to TunnelMapModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.TunnelMapContract;
import com.calmemex.module_tunnel.mvp.model.TunnelMapModel;

import dagger.Binds;

@dagger.Module
public abstract class TunnelMapModule {
    /**
     * Used by TunnelMapComponent, which lists this module.
     */
    @Binds
    abstract TunnelMapContract.Model bindTunnelMapModel(TunnelMapModel model);
}
