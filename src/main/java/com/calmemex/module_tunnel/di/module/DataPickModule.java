/*
 * Dagger module for data collection that binds DataPickContract.Model to DataPickModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataPickContract;
import com.calmemex.module_tunnel.mvp.model.DataPickModel;

import dagger.Binds;

@dagger.Module
public abstract class DataPickModule {
    /**
     * The contract Model resolves to DataPickModel.
     */
    @Binds
    abstract DataPickContract.Model bindDataPickModel(DataPickModel model);
}
