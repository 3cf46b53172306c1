/*
 * Stateless Dagger module with a single alias binding.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceTaskModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceTaskModel wherever EleMaintenanceTaskContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceTaskModule {

    /**
     * Without this binding, injecting EleMaintenanceTaskContract.Model fails at compile time,
     * because an interface has no constructor for Dagger to call.
     */
    @Binds
    abstract EleMaintenanceTaskContract.Model bindEleMaintenanceTaskModel(EleMaintenanceTaskModel model);

}
