/*
 * Dagger module that resolves BuildRecordContract.Model to BuildRecordModel; being abstract, it
 * needs no instance.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BuildRecordContract;
import com.calmemex.module_maint.mvp.model.BuildRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuildRecordModule {

    @Binds
    abstract BuildRecordContract.Model bindBuildRecordModel(BuildRecordModel model);

}
