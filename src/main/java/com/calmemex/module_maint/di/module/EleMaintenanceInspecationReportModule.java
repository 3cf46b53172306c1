/*
 * Dagger module made of one @Binds alias, needing no instance when a component is built.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationReportContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceInspecationReportModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceInspecationReportModel wherever EleMaintenanceInspecationReportContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceInspecationReportModule {

    /**
     * Dagger never calls this method; it delegates to the EleMaintenanceInspecationReportModel
     * binding.
     */
    @Binds
    abstract EleMaintenanceInspecationReportContract.Model bindEleMaintenanceInspecationReportModel(EleMaintenanceInspecationReportModel model);

}
