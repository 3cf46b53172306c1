/*
 * Abstract Dagger module with one alias, which Dagger checks while generating any component that
 * includes it.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspecationDetailContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceInspecationDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceInspecationDetailModel wherever EleMaintenanceInspecationDetailContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceInspecationDetailModule {

    /**
     * This alias is unscoped, so EleMaintenanceInspecationDetailModel keeps whatever scope its own
     * binding has.
     */
    @Binds
    abstract EleMaintenanceInspecationDetailContract.Model bindEleMaintenanceInspecationDetailModel(EleMaintenanceInspecationDetailModel model);

}
