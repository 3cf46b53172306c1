/*
 * Binds DataManagerModel as the DataManagerContract.Model implementation, so Dagger injects that
 * model wherever the contract type is requested.
 */
package com.calmemex.module_questionnaire.di.module;

import com.calmemex.module_questionnaire.mvp.contract.DataManagerContract;
import com.calmemex.module_questionnaire.mvp.model.DataManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DataManagerModule {

    @Binds
    abstract DataManagerContract.Model bindDataManagerModel(DataManagerModel questionHomeModel);
}
