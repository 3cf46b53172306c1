/*
 * Lets Dagger satisfy PatrolRecordEditContract.Model with PatrolRecordEditModel, so injection
 * points typed by the contract receive that model implementation.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolRecordEditContract;
import com.calmemex.module_maint.mvp.model.PatrolRecordEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolRecordEditModule {

    @Binds
    abstract PatrolRecordEditContract.Model bindPatrolRecordEditModel(PatrolRecordEditModel model);

}
