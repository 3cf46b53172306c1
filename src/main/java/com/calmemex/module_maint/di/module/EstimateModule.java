/*
 * Dagger module binding EstimateModel as the implementation of EstimateContract.Model; it is
 * abstract, so no instance is created.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.EstimateContract;
import com.calmemex.module_maint.mvp.model.EstimateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EstimateModule {

    @Binds
    abstract EstimateContract.Model bindEstimateModel(EstimateModel model);

}
