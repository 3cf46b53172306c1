/*
 * Lets Dagger satisfy OftenTaskReleaseContract.Model with OftenTaskReleaseModel; that
 * implementation must itself be constructible by Dagger for the graph to compile.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenTaskReleaseContract;
import com.calmemex.module_maint.mvp.model.OftenTaskReleaseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenTaskReleaseModule {

    @Binds
    abstract OftenTaskReleaseContract.Model bindOftenTaskReleaseModel(OftenTaskReleaseModel model);

}
