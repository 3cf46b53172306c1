/*
 * Lets Dagger satisfy PlanBuildContract.Model with PlanBuildModel wherever the contract type is
 * injected.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PlanBuildContract;
import com.calmemex.module_maint.mvp.model.PlanBuildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlanBuildModule {

    @Binds
    abstract PlanBuildContract.Model bindPlanBuildModel(PlanBuildModel model);

}
