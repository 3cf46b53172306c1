/*
 * Abstract Dagger module holding a single @Binds alias, so a component that lists it is built
 * without a module instance.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleDiseaseRecodContract;
import com.calmemex.module_maint.mvp.model.EleDiseaseRecodModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleDiseaseRecodModel wherever EleDiseaseRecodContract.Model is requested.
 */
@Module
public abstract class EleDiseaseRecodModule {

    /**
     * This method is never called at runtime; Dagger reuses the EleDiseaseRecodModel binding
     * instead.
     */
    @Binds
    abstract EleDiseaseRecodContract.Model bindEleDiseaseRecodModel(EleDiseaseRecodModel model);

}
