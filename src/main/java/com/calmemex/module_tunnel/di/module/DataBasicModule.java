/*
 * Dagger module that binds DataBasicContract.Model to DataBasicModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataBasicContract;
import com.calmemex.module_tunnel.mvp.model.DataBasicModel;

import dagger.Binds;

@dagger.Module
public abstract class DataBasicModule {
    /**
     * Whoever injects the interface receives DataBasicModel.
     */
    @Binds
    abstract DataBasicContract.Model bindDataBasicModel(DataBasicModel model);
}
