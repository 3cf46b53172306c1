/*
 * Tells Dagger which concrete model to supply wherever the basic-data main contract's Model is
 * requested.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.BasicDataMainContract;
import com.calmemex.module_slope.mvp.model.BasicDataMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BasicDataMainModule {

    @Binds
    abstract BasicDataMainContract.Model bindBasicDataMainModel(BasicDataMainModel model);
}
