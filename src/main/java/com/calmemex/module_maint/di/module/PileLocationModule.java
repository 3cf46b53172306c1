/*
 * Binds PileLocationContract.Model to PileLocationModel; Dagger must be able to construct
 * PileLocationModel for this binding to resolve.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PileLocationContract;
import com.calmemex.module_maint.mvp.model.PileLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PileLocationModule {

    @Binds
    abstract PileLocationContract.Model bindPileLocationModel(PileLocationModel model);

}
