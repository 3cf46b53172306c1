/*
 * Dagger module that binds DataManagerDisTypeAddContract.Model to DataManagerDisTypeAddModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeAddContract;
import com.calmemex.module_tunnel.mvp.model.DataManagerDisTypeAddModel;

import dagger.Binds;

@dagger.Module
public abstract class DataManagerDisTypeAddModule {
    /**
     * The method name differs from the bound types; Dagger goes only by the parameter and return
     * types.
     */
    @Binds
    abstract DataManagerDisTypeAddContract.Model bindDataManagerDisAddModel(DataManagerDisTypeAddModel model);
}
