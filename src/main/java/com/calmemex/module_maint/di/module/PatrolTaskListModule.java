/*
 * Binds PatrolTaskListContract.Model to PatrolTaskListModel, letting Dagger supply the
 * implementation wherever the contract type is requested.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolTaskListContract;
import com.calmemex.module_maint.mvp.model.PatrolTaskListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolTaskListModule {

    @Binds
    abstract PatrolTaskListContract.Model bindPatrolTaskListModel(PatrolTaskListModel model);

}
