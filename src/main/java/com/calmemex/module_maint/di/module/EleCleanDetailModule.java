package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EleCleanDetailContract;
import com.calmemex.module_maint.mvp.model.EleCleanDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets the component inject EleCleanDetailModel wherever EleCleanDetailContract.Model is requested.
 */
@Module
public abstract class EleCleanDetailModule {

    @Binds
    abstract EleCleanDetailContract.Model bindEleCleanDetailModel(EleCleanDetailModel model);

}
