/*
 * Tells Dagger to inject OftenDisGatherModel for OftenDisGatherContract.Model; OftenDisGatherModel
 * must itself be constructible by Dagger.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenDisGatherContract;
import com.calmemex.module_maint.mvp.model.OftenDisGatherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenDisGatherModule {

    @Binds
    abstract OftenDisGatherContract.Model bindOftenDisGatherModel(OftenDisGatherModel model);

}
