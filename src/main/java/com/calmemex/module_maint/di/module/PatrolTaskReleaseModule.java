/*
 * Tells Dagger to inject PatrolTaskReleaseModel for PatrolTaskReleaseContract.Model, so components
 * using this module receive that implementation through the contract type.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolTaskReleaseContract;
import com.calmemex.module_maint.mvp.model.PatrolTaskReleaseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolTaskReleaseModule {

    @Binds
    abstract PatrolTaskReleaseContract.Model bindPatrolTaskReleaseModel(PatrolTaskReleaseModel model);

}
