/*
 * Dagger module declaring one @Binds alias; being abstract, it carries no state and no instance of
 * it is made.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceRegisterFaultListContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceRegisterFaultListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceRegisterFaultListModel wherever EleMaintenanceRegisterFaultListContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceRegisterFaultListModule {

    @Binds
    abstract EleMaintenanceRegisterFaultListContract.Model bindEleMaintenanceRegisterFaultListModel(EleMaintenanceRegisterFaultListModel model);

}
