/*
 * Abstract Dagger module that declares one alias from a contract interface to its model class.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleMaintenanceFaultListContract;
import com.calmemex.module_maint.mvp.model.EleMaintenanceFaultListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleMaintenanceFaultListModel wherever EleMaintenanceFaultListContract.Model is requested.
 */
@Module
public abstract class EleMaintenanceFaultListModule {

    /**
     * Dagger substitutes the EleMaintenanceFaultListModel binding here instead of calling this
     * abstract method.
     */
    @Binds
    abstract EleMaintenanceFaultListContract.Model bindEleMaintenanceFaultListModel(EleMaintenanceFaultListModel model);

}
