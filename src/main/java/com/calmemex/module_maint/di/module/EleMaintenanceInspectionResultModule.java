/*
 * Single-binding Dagger module that is never instantiated and holds no state; a component that
 * includes it resolves the contract's Model through it.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceInspectionResultContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceInspectionResultModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceInspectionResultModel wherever EleMaintenanceInspectionResultContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceInspectionResultModule {

    /**
     * Swapping the implementation means changing only the parameter type here.
     */
    @Binds
    abstract EleMaintenanceInspectionResultContract.Model bindEleMaintenanceInspectionResultModel(EleMaintenanceInspectionResultModel model);

}
