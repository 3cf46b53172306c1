/*
 * Holds a single Dagger @Binds declaration; the class is abstract and is never instantiated, so it
 * keeps no state.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceInspectionModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceInspectionModel wherever EleMaintenanceInspectionContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceInspectionModule {

    @Binds
    abstract EleMaintenanceInspectionContract.Model bindEleMaintenanceInspectionModel(EleMaintenanceInspectionModel model);

}
