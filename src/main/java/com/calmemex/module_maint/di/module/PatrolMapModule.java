/*
 * Maps PatrolMapContract.Model onto PatrolMapModel so Dagger injects that implementation wherever
 * the contract type is requested.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolMapContract;
import com.calmemex.module_maint.mvp.model.PatrolMapModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolMapModule {

    @Binds
    abstract PatrolMapContract.Model bindPatrolMapModel(PatrolMapModel model);

}
