/*
 * Binds ConserveDailyContract.Model to ConserveDailyModel, letting injection sites depend on the
 * contract instead of the concrete model.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.ConserveDailyContract;
import com.calmemex.module_maint.mvp.model.ConserveDailyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConserveDailyModule {

    @Binds
    abstract ConserveDailyContract.Model bindConserveDailyModel(ConserveDailyModel model);

}
