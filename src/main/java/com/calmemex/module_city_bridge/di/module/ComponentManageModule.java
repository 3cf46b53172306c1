/*
 * Dagger module that supplies ComponentManageModel wherever ComponentManageContract.Model is
 * requested, so its member query comes from that class.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.ComponentManageContract;
import com.calmemex.module_city_bridge.mvp.model.ComponentManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComponentManageModule {

	@Binds
    abstract ComponentManageContract.Model bindComponentManageModel(ComponentManageModel model);
    
}
