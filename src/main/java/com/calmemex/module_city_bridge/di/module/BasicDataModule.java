/*
 * Dagger module that supplies BasicDataModel wherever BasicDataContract.Model is requested, so no
 * factory code is needed for it.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.BasicDataContract;
import com.calmemex.module_city_bridge.mvp.model.BasicDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BasicDataModule {

	@Binds
    abstract BasicDataContract.Model bindBasicDataModel(BasicDataModel model);
    
}
