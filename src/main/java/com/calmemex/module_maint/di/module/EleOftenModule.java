package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleOftenContract;
import com.calmemex.module_maint.mvp.model.EleOftenModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleOftenModel wherever EleOftenContract.Model is requested.
 */
@Module
public abstract class EleOftenModule {

    @Binds
    abstract EleOftenContract.Model bindEleOftenModel(EleOftenModel model);

}
