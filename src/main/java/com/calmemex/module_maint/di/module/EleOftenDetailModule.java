package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleOftenDetailContract;
import com.calmemex.module_maint.mvp.model.EleOftenDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleOftenDetailModel wherever EleOftenDetailContract.Model is requested.
 */
@Module
public abstract class EleOftenDetailModule {

    @Binds
    abstract EleOftenDetailContract.Model bindEleOftenDetailModel(EleOftenDetailModel model);

}
