/*
 * Dagger module that binds DataManagerDisAddContract.Model to DataManagerDisAddModel for the
 * custom disease add screen.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisAddContract;
import com.calmemex.module_tunnel.mvp.model.DataManagerDisAddModel;

import dagger.Binds;

@dagger.Module
public abstract class DataManagerDisAddModule {
    /**
     * Interface requests resolve to DataManagerDisAddModel.
     */
    @Binds
    abstract DataManagerDisAddContract.Model bindDataManagerDisAddModel(DataManagerDisAddModel model);
}
