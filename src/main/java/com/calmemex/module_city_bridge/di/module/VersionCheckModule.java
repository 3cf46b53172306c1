/*
 * Dagger module that supplies VersionCheckModel wherever VersionCheckContract.Model is requested,
 * so no hand-written factory is needed for it.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.VersionCheckContract;
import com.calmemex.module_city_bridge.mvp.model.VersionCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VersionCheckModule {

	@Binds
    abstract VersionCheckContract.Model bindVersionCheckModel(VersionCheckModel model);
    
}
