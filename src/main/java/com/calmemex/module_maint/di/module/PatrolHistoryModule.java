/*
 * Binds PatrolHistoryContract.Model to PatrolHistoryModel; Dagger must be able to construct
 * PatrolHistoryModel for this binding to resolve.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolHistoryContract;
import com.calmemex.module_maint.mvp.model.PatrolHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolHistoryModule {

    @Binds
    abstract PatrolHistoryContract.Model bindPatrolHistoryModel(PatrolHistoryModel model);

}
