/*
 * Dagger module that supplies SpecialCheckModel wherever SpecialCheckContract.Model is injected,
 * as one binding with no setup code of its own.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.SpecialCheckContract;
import com.calmemex.module_city_bridge.mvp.model.SpecialCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SpecialCheckModule {

	@Binds
    abstract SpecialCheckContract.Model bindSpecialCheckModel(SpecialCheckModel model);
    
}
