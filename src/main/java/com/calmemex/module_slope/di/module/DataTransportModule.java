/*
 * Binds the data-transport contract's Model interface to DataTransportModel so Dagger can inject
 * it.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.DataTransportContract;
import com.calmemex.module_slope.mvp.model.DataTransportModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataTransportModule {

    @Binds
    abstract DataTransportContract.Model bindDataTransportModel(DataTransportModel model);
}
