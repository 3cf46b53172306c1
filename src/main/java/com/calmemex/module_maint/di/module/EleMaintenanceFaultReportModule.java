/*
 * Dagger module made up of a single compile-time alias between a contract interface and its model.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceFaultReportModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceFaultReportModel wherever EleMaintenanceFaultReportContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceFaultReportModule {

    /**
     * Dagger reuses EleMaintenanceFaultReportModel's own binding and scope rather than invoking
     * this method.
     */
    @Binds
    abstract EleMaintenanceFaultReportContract.Model bindEleMaintenanceFaultReportModel(EleMaintenanceFaultReportModel model);

}
