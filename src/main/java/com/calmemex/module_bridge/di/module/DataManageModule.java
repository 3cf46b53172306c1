/*
 * Binds DataManageModel as the object Dagger injects for DataManageContract.Model; DataManageModel
 * must implement that interface.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_bridge.mvp.model.DataManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataManageModule {

    @Binds
    abstract DataManageContract.Model bindDataManageModel(DataManageModel model);

}
