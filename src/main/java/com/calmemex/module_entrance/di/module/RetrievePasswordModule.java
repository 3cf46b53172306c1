package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.RetrievePasswordContract;
import com.calmemex.module_entrance.mvp.model.RetrievePasswordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds RetrievePasswordModel to RetrievePasswordContract.Model. Dagger needs RetrievePasswordModel to be injectable.
 */
@Module
public abstract class RetrievePasswordModule {

    @Binds
    abstract RetrievePasswordContract.Model bindRetrievePasswordModel(RetrievePasswordModel model);
}
