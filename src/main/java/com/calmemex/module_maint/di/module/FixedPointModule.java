/*
 * Maps requests for FixedPointContract.Model onto FixedPointModel, letting Dagger inject the
 * implementation through the contract type.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.FixedPointContract;
import com.calmemex.module_maint.mvp.model.FixedPointModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FixedPointModule {

    @Binds
    abstract FixedPointContract.Model bindFixedPointModel(FixedPointModel model);

}
