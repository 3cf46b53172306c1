/*
 * Dagger module that binds DataManagerDisTypeLookContract.Model to DataManagerDisTypeLookModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeLookContract;
import com.calmemex.module_tunnel.mvp.model.DataManagerDisTypeLookModel;

import dagger.Binds;

@dagger.Module
public abstract class DataManagerDisTypeLookModule {

    /**
     * Dagger matches by types, not by the method name, when resolving this binding.
     */
    @Binds
    abstract DataManagerDisTypeLookContract.Model bindDataManagerDisLookModel(DataManagerDisTypeLookModel model);
}
