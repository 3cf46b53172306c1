/*
 * Dagger module binding EngineerModel as the implementation of EngineerContract.Model; it is
 * abstract, so no instance is created.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EngineerContract;
import com.calmemex.module_maint.mvp.model.EngineerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EngineerModule {

    @Binds
    abstract EngineerContract.Model bindEngineerModel(EngineerModel model);

}
