/*
 * Binds OftenConditionContract.Model to OftenConditionModel, letting Dagger supply the
 * implementation wherever the contract type is requested.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenConditionContract;
import com.calmemex.module_maint.mvp.model.OftenConditionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenConditionModule {

    @Binds
    abstract OftenConditionContract.Model bindOftenConditionModel(OftenConditionModel model);

}
