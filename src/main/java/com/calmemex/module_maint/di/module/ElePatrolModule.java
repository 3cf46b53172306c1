package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.ElePatrolContract;
import com.calmemex.module_maint.mvp.model.ElePatrolModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject ElePatrolModel wherever ElePatrolContract.Model is requested.
 */
@Module
public abstract class ElePatrolModule {

    @Binds
    abstract ElePatrolContract.Model bindElePatrolModel(ElePatrolModel model);

}
