/*
 * Dagger module that supplies DataPickModel wherever DataPickContract.Model is requested, so no
 * hand-written factory is needed for it.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.DataPickContract;
import com.calmemex.module_city_bridge.mvp.model.DataPickModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataPickModule {

	@Binds
    abstract DataPickContract.Model bindDataPickModel(DataPickModel model);
    
}
