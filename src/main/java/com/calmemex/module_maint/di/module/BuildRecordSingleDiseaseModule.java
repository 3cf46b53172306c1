/*
 * Binds BuildRecordSingleDiseaseContract.Model to BuildRecordSingleDiseaseModel; Dagger delegates
 * to the model's own binding rather than calling this method.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BuildRecordSingleDiseaseContract;
import com.calmemex.module_maint.mvp.model.BuildRecordSingleDiseaseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuildRecordSingleDiseaseModule {

    @Binds
    abstract BuildRecordSingleDiseaseContract.Model bindBuildRecordSingleDiseaseModel(BuildRecordSingleDiseaseModel model);

}
