/*
 * Dagger module containing one @Binds alias and no instance state, so components that include it
 * take no module argument.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceAcceptanceModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceAcceptanceModel wherever EleMaintenanceAcceptanceContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceAcceptanceModule {

    /**
     * This is resolved at compile time, and the model keeps whatever scope its own binding
     * declares.
     */
    @Binds
    abstract EleMaintenanceAcceptanceContract.Model bindEleMaintenanceAcceptanceModel(EleMaintenanceAcceptanceModel model);

}
