/*
 * Lets Dagger inject DiseaseAttrbuiteModel wherever the DiseaseAttrbuite contract's Model
 * interface is requested.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.DiseaseAttrbuiteContract;
import com.calmemex.module_slope.mvp.model.DiseaseAttrbuiteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DiseaseAttrbuiteModule {

    @Binds
    abstract DiseaseAttrbuiteContract.Model bindDiseaseAttrbuiteModel(DiseaseAttrbuiteModel model);
}
