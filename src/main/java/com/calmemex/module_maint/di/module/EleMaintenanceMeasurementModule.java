/*
 * Abstract Dagger module whose only job is the interface-to-class alias below; it adds no runtime
 * object of its own.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceMeasurementContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceMeasurementModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceMeasurementModel wherever EleMaintenanceMeasurementContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceMeasurementModule {

    /**
     * The parameter type must itself be injectable in the component, since this method only
     * renames it.
     */
    @Binds
    abstract EleMaintenanceMeasurementContract.Model bindEleMaintenanceMeasurementModel(EleMaintenanceMeasurementModel model);

}
