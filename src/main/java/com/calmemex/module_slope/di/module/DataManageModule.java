/*
 * Maps the data-manage contract's Model interface to DataManageModel for Dagger injection.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.DataManageContract;
import com.calmemex.module_slope.mvp.model.DataManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataManageModule {

    @Binds
    abstract DataManageContract.Model bindDataManageModel(DataManageModel model);
}
