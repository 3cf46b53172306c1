/*
 * Binds DataClearModel as the object Dagger injects wherever a DataClearContract.Model is
 * requested.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.DataClearContract;
import com.calmemex.module_bridge.mvp.model.DataClearModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataClearModule {

    @Binds
    abstract DataClearContract.Model bindDataClearModel(DataClearModel model);

}
