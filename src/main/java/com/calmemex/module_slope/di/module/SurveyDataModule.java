/*
 * Maps the survey-data contract's Model interface to SurveyDataModel for Dagger injection.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.SurveyDataContract;
import com.calmemex.module_slope.mvp.model.SurveyDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SurveyDataModule {

    /**
     * Only declares the mapping; Dagger must be able to build SurveyDataModel.
     */
    @Binds
    abstract SurveyDataContract.Model bindSurveyDataModel(SurveyDataModel model);
}
