/*
 * Binds OftenDiseaseRecContract.Model to OftenDiseaseRecModel, so Dagger supplies that model
 * wherever the contract type is injected without a provider method.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenDiseaseRecContract;
import com.calmemex.module_maint.mvp.model.OftenDiseaseRecModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenDiseaseRecModule {

    @Binds
    abstract OftenDiseaseRecContract.Model bindOftenDiseaseRecModel(OftenDiseaseRecModel model);

}
