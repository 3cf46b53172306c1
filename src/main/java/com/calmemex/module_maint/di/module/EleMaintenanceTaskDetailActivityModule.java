/*
 * Abstract Dagger module holding one @Binds alias and no state; no instance of it is ever built.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceTaskDetailActivityContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceTaskDetailActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceTaskDetailActivityModel wherever EleMaintenanceTaskDetailActivityContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceTaskDetailActivityModule {

    /**
     * The activity's model must already be providable in the component, since this method only
     * aliases it to the contract interface.
     */
    @Binds
    abstract EleMaintenanceTaskDetailActivityContract.Model bindEleMaintenanceTaskDetailActivityModel(EleMaintenanceTaskDetailActivityModel model);

}
