/*
 * Abstract Dagger module holding a single @Binds alias and no fields.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultViewContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceFaultViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceFaultViewModel wherever EleMaintenanceFaultViewContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceFaultViewModule {

    @Binds
    abstract EleMaintenanceFaultViewContract.Model bindEleMaintenanceFaultViewModel(EleMaintenanceFaultViewModel model);

}
