/*
 * Dagger module that supplies ProtectiveProtectiveModel wherever
 * ProtectiveProtectiveContract.Model is requested, as one binding with no factory or setup code of
 * its own.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.calmemex.module_city_bridge.mvp.model.ProtectiveProtectiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProtectiveProtectiveModule {

	@Binds
    abstract ProtectiveProtectiveContract.Model bindProtectiveProtectiveModel(ProtectiveProtectiveModel model);
    
}
