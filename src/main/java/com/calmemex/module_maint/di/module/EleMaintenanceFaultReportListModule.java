/*
 * Abstract Dagger module with one @Binds method; components that include it are not given a module
 * instance.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultReportListContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceFaultReportListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceFaultReportListModel wherever EleMaintenanceFaultReportListContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceFaultReportListModule {

    /**
     * The aliased model must itself be injectable, or generating the component that includes this
     * module fails.
     */
    @Binds
    abstract EleMaintenanceFaultReportListContract.Model bindEleMaintenanceFaultReportListModel(EleMaintenanceFaultReportListModel model);

}
