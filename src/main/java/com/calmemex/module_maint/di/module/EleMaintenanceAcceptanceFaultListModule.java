/*
 * Abstract Dagger module with a single interface-to-class alias, which Dagger validates when it
 * generates any component that lists it.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceAcceptanceFaultListContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceAcceptanceFaultListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceAcceptanceFaultListModel wherever EleMaintenanceAcceptanceFaultListContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceAcceptanceFaultListModule {

    /**
     * Dagger delegates to the binding for EleMaintenanceAcceptanceFaultListModel, which must exist
     * elsewhere in the graph.
     */
    @Binds
    abstract EleMaintenanceAcceptanceFaultListContract.Model bindEleMaintenanceAcceptanceFaultListModel(EleMaintenanceAcceptanceFaultListModel model);

}
