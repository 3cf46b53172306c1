/*
 * Binds DataPickModel as the object Dagger injects wherever a DataPickContract.Model is requested.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.DataPickContract;
import com.calmemex.module_bridge.mvp.model.DataPickModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataPickModule {

    @Binds
    abstract DataPickContract.Model bindDataPickModel(DataPickModel model);
}
