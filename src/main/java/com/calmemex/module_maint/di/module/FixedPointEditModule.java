/*
 * Binds FixedPointEditContract.Model to FixedPointEditModel, so Dagger must itself be able to
 * construct FixedPointEditModel for injection.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.FixedPointEditContract;
import com.calmemex.module_maint.mvp.model.FixedPointEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FixedPointEditModule {

    @Binds
    abstract FixedPointEditContract.Model bindFixedPointEditModel(FixedPointEditModel model);

}
