/*
 * One-binding Dagger module, abstract and stateless.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceRegisterModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceRegisterModel wherever EleMaintenanceRegisterContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceRegisterModule {

    /**
     * Dagger provides the parameter and hands it out unchanged as the contract type, with no
     * wrapping or copying.
     */
    @Binds
    abstract EleMaintenanceRegisterContract.Model bindEleMaintenanceRegisterModel(EleMaintenanceRegisterModel model);

}
