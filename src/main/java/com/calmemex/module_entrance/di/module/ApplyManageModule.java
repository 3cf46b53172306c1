package com.calmemex.module_entrance.di.module;

import com.calmemex.module_entrance.mvp.contract.ApplyManageContract;
import com.calmemex.module_entrance.mvp.model.ApplyManageModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ApplyManageModel to ApplyManageContract.Model. Dagger needs ApplyManageModel to be injectable.
 */
@Module
public abstract class ApplyManageModule {

    @Binds
    abstract ApplyManageContract.Model bindApplyManageModel(ApplyManageModel model);
}
