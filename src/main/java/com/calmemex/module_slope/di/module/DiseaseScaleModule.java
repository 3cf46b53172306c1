/*
 * Binds the disease-scale contract's Model interface to DiseaseScaleModel so Dagger can inject it.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.DiseaseScaleContract;
import com.calmemex.module_slope.mvp.model.DiseaseScaleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiseaseScaleModule {

    @Binds
    abstract DiseaseScaleContract.Model bindDiseaseScaleModel(DiseaseScaleModel model);
}
