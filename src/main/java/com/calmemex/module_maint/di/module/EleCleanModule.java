package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleCleanContract;
import com.calmemex.module_maint.mvp.model.EleCleanModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleCleanModel wherever EleCleanContract.Model is requested.
 */
@Module
public abstract class EleCleanModule {

    @Binds
    abstract EleCleanContract.Model bindEleCleanModel(EleCleanModel model);

}
