/*
 * Dagger module for data upload that binds DataUploadContract.Model to DataUploadModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataUploadContract;
import com.calmemex.module_tunnel.mvp.model.DataUploadModel;

import dagger.Binds;

@dagger.Module
public abstract class DataUploadModule {
    /**
     * Presenters injecting the contract Model receive DataUploadModel.
     */
    @Binds
    abstract DataUploadContract.Model bindDataUploadModel(DataUploadModel model);
}
