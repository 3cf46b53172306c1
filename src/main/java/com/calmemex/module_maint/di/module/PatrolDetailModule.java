/*
 * Tells Dagger to supply PatrolDetailModel wherever PatrolDetailContract.Model is injected, with
 * no separate provider method required.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PatrolDetailContract;
import com.calmemex.module_maint.mvp.model.PatrolDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PatrolDetailModule {

    @Binds
    abstract PatrolDetailContract.Model bindPatrolDetailModel(PatrolDetailModel model);

}
