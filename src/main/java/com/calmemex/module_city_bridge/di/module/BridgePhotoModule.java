/*
 * Dagger module that supplies BridgePhotoModel wherever BridgePhotoContract.Model is injected, as
 * one binding with no setup code of its own.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.BridgePhotoContract;
import com.calmemex.module_city_bridge.mvp.model.BridgePhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgePhotoModule {

	@Binds
    abstract BridgePhotoContract.Model bindBridgePhotoModel(BridgePhotoModel model);
    
}
