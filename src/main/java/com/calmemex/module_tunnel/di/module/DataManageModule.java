/*
 * Dagger module that binds DataManageContract.Model to DataManageModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataManageContract;
import com.calmemex.module_tunnel.mvp.model.DataManageModel;

import dagger.Binds;

@dagger.Module
public abstract class DataManageModule {
    /**
     * Wherever the interface is injected, the concrete model is supplied.
     */
    @Binds
    abstract DataManageContract.Model bindDataManageModel(DataManageModel model);
}
