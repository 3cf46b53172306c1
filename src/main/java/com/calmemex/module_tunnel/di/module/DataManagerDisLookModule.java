/*
 * Dagger module that binds DataManagerDisLookContract.Model to DataManagerDisLookModel for the
 * custom disease list.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisLookContract;
import com.calmemex.module_tunnel.mvp.model.DataManagerDisLookModel;

import dagger.Binds;

@dagger.Module
public abstract class DataManagerDisLookModule {

    /**
     * Injecting the contract Model yields DataManagerDisLookModel.
     */
    @Binds
    abstract DataManagerDisLookContract.Model bindDataManagerDisLookModel(DataManagerDisLookModel model);

}
