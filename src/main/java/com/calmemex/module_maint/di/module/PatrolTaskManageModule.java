/*
 * Lets Dagger satisfy PatrolTaskManageContract.Model with PatrolTaskManageModel; that model must
 * itself be constructible by Dagger for this binding to resolve.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolTaskManageContract;
import com.calmemex.module_maint.mvp.model.PatrolTaskManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolTaskManageModule {

    @Binds
    abstract PatrolTaskManageContract.Model bindPatrolTaskManageModel(PatrolTaskManageModel model);

}
