/*
 * Binds BridgeInfoModel as the object Dagger injects wherever a BridgeInfoContract.Model is
 * requested.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.BridgeInfoContract;
import com.calmemex.module_bridge.mvp.model.BridgeInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgeInfoModule {

    @Binds
    abstract BridgeInfoContract.Model bindBridgeInfoModel(BridgeInfoModel model);
}
