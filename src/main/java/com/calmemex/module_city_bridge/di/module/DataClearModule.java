/*
 * Dagger module that supplies DataClearModel wherever DataClearContract.Model is requested, so its
 * task-structure deletion comes from that class.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.DataClearContract;
import com.calmemex.module_city_bridge.mvp.model.DataClearModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataClearModule {

	@Binds
    abstract DataClearContract.Model bindDataClearModel(DataClearModel model);
    
}
