/*
 * Abstract Dagger module with one binding and no state.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.ElePatrolDetailContract;
import com.calmemex.module_maint.mvp.model.ElePatrolDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject ElePatrolDetailModel wherever ElePatrolDetailContract.Model is requested.
 */
@Module
public abstract class ElePatrolDetailModule {

    /**
     * Any request for the contract's Model receives the patrol detail model instance that Dagger
     * builds.
     */
    @Binds
    abstract ElePatrolDetailContract.Model bindElePatrolDetailModel(ElePatrolDetailModel model);

}
