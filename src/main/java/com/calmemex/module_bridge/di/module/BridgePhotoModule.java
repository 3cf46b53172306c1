/*
 * Binds BridgePhotoModel as the object Dagger injects for BridgePhotoContract.Model;
 * BridgePhotoModel must implement that interface.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.BridgePhotoContract;
import com.calmemex.module_bridge.mvp.model.BridgePhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgePhotoModule {

    @Binds
    abstract BridgePhotoContract.Model bindBridgePhotoModel(BridgePhotoModel model);

}
