/*
 * Binds OftenTunnelDisInfoContract.Model to OftenTunnelDisInfoModel, so Dagger hands that
 * implementation to every injection point asking for the contract type.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenTunnelDisInfoContract;
import com.calmemex.module_maint.mvp.model.OftenTunnelDisInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenTunnelDisInfoModule {

    @Binds
    abstract OftenTunnelDisInfoContract.Model bindOftenTunnelDisInfoModel(OftenTunnelDisInfoModel model);

}
