/*
 * Dagger module that binds TunnelMainFragmentContract.Model to TunnelMainFragmentModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.TunnelMainFragmentContract;
import com.calmemex.module_tunnel.mvp.model.TunnelMainFragmentModel;

import dagger.Binds;

@dagger.Module
public abstract class TunnelMainFragmentModule {
    /**
     * Whoever injects the contract Model receives the concrete model.
     */
    @Binds
    abstract TunnelMainFragmentContract.Model bindTunnelMainFragmentModel(TunnelMainFragmentModel model);
}
