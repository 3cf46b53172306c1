/*
 * Binds BridgeFloorInfoContract.Model to BridgeFloorInfoModel; the module is abstract, so
 * components include it without passing a module instance.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BridgeFloorInfoContract;
import com.calmemex.module_maint.mvp.model.BridgeFloorInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgeFloorInfoModule {

    @Binds
    abstract BridgeFloorInfoContract.Model bindBridgeFloorInfoModel(BridgeFloorInfoModel model);

}
