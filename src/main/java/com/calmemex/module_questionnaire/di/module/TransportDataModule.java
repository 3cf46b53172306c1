/*
 * Binds TransportDataModel as the TransportDataContract.Model implementation, so Dagger injects it
 * wherever the contract type is requested, with the model's own scope.
 */
package com.calmemex.module_questionnaire.di.module;

import com.calmemex.module_questionnaire.mvp.contract.TransportDataContract;
import com.calmemex.module_questionnaire.mvp.model.TransportDataModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TransportDataModule {

    @Binds
    abstract TransportDataContract.Model bindTransportDataModel(TransportDataModel questionHomeModel);
}
