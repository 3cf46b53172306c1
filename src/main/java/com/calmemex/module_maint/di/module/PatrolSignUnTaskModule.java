/*
 * Maps PatrolSignUnTaskContract.Model onto PatrolSignUnTaskModel, so Dagger injects that
 * implementation through the contract type without any hand-written provider method.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolSignUnTaskContract;
import com.calmemex.module_maint.mvp.model.PatrolSignUnTaskModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolSignUnTaskModule {

    @Binds
    abstract PatrolSignUnTaskContract.Model bindPatrolSignUnTaskModel(PatrolSignUnTaskModel model);

}
