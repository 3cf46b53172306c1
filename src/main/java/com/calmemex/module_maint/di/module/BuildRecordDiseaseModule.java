/*
 * Binds BuildRecordDiseaseContract.Model to BuildRecordDiseaseModel, so any component that
 * includes this module injects that model for the contract.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BuildRecordDiseaseContract;
import com.calmemex.module_maint.mvp.model.BuildRecordDiseaseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuildRecordDiseaseModule {

    @Binds
    abstract BuildRecordDiseaseContract.Model bindBuildRecordDiseaseModel(BuildRecordDiseaseModel model);

}
