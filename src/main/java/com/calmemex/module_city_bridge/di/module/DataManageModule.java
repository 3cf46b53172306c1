/*
 * Dagger module that supplies DataManageModel wherever DataManageContract.Model is requested, so
 * its evaluation and record queries come from it.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_city_bridge.mvp.model.DataManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataManageModule {

	@Binds
    abstract DataManageContract.Model bindDataManageModel(DataManageModel model);
    
}
