/*
 * Tells Dagger that PatrolSignContract.Model is satisfied by PatrolSignModel wherever the contract
 * type is injected.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolSignContract;
import com.calmemex.module_maint.mvp.model.PatrolSignModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolSignModule {

    @Binds
    abstract PatrolSignContract.Model bindPatrolSignModel(PatrolSignModel model);

}
