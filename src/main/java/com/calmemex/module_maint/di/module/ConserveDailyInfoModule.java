/*
 * Dagger module mapping ConserveDailyInfoContract.Model to ConserveDailyInfoModel for every
 * injection site in a component that includes it.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.ConserveDailyInfoContract;
import com.calmemex.module_maint.mvp.model.ConserveDailyInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConserveDailyInfoModule {

    @Binds
    abstract ConserveDailyInfoContract.Model bindConserveDailyInfoModel(ConserveDailyInfoModel model);

}
