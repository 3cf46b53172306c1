/*
 * Dagger module that supplies BridgeInfoModel wherever BridgeInfoContract.Model is requested, so
 * no hand-written factory is needed for it.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.BridgeInfoContract;
import com.calmemex.module_city_bridge.mvp.model.BridgeInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgeInfoModule {

	@Binds
    abstract BridgeInfoContract.Model bindBridgeInfoModel(BridgeInfoModel model);
    
}
