/*
 * Binds PatrolRecordInfoContract.Model to PatrolRecordInfoModel, which Dagger must itself be able
 * to build for components that include this module.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolRecordInfoContract;
import com.calmemex.module_maint.mvp.model.PatrolRecordInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolRecordInfoModule {

    @Binds
    abstract PatrolRecordInfoContract.Model bindPatrolRecordInfoModel(PatrolRecordInfoModel model);

}
