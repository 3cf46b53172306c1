/*
 * Tells Dagger to supply FailureDetailModel wherever FailureDetailContract.Model is injected, so
 * no @Provides method is needed for it.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.FailureDetailContract;
import com.calmemex.module_maint.mvp.model.FailureDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FailureDetailModule {

    @Binds
    abstract FailureDetailContract.Model bindFailureDetailModel(FailureDetailModel model);

}
