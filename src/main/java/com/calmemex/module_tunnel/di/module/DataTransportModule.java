/*
 * Dagger module that binds DataTransportContract.Model to DataTransportModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataTransportContract;
import com.calmemex.module_tunnel.mvp.model.DataTransportModel;

import dagger.Binds;

@dagger.Module
public abstract class DataTransportModule {
    /**
     * Requests for the interface are satisfied by DataTransportModel.
     */
    @Binds
    abstract DataTransportContract.Model bindDataTransportModel(DataTransportModel model);
}
