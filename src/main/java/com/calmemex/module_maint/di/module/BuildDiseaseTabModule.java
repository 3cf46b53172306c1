/*
 * Dagger module aliasing BuildDiseaseTabContract.Model to BuildDiseaseTabModel; Dagger needs its
 * own binding for the model class to complete this.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BuildDiseaseTabContract;
import com.calmemex.module_maint.mvp.model.BuildDiseaseTabModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuildDiseaseTabModule {

    @Binds
    abstract BuildDiseaseTabContract.Model bindBuildDiseaseTabModel(BuildDiseaseTabModel model);

}
