/*
 * Binds BasicDataModel as the object Dagger injects wherever a BasicDataContract.Model is
 * requested.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.BasicDataContract;
import com.calmemex.module_bridge.mvp.model.BasicDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BasicDataModule {

    @Binds
    abstract BasicDataContract.Model bindBasicDataModel(BasicDataModel model);
}
