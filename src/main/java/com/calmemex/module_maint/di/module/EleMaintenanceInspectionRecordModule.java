/*
 * Dagger module with one @Binds method; it is abstract, so Dagger reads the declaration and never
 * creates an instance.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionRecordContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceInspectionRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceInspectionRecordModel wherever EleMaintenanceInspectionRecordContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceInspectionRecordModule {

    /**
     * Forwards the existing provision of the record model, so the component must already know how
     * to build it.
     */
    @Binds
    abstract EleMaintenanceInspectionRecordContract.Model bindEleMaintenanceInspectionRecordModel(EleMaintenanceInspectionRecordModel model);

}
