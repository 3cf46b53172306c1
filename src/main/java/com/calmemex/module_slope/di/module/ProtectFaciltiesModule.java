/*
 * Binds the ProtectFacilties contract's Model interface to ProtectFaciltiesModel so Dagger can
 * inject it.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.ProtectFaciltiesContract;
import com.calmemex.module_slope.mvp.model.ProtectFaciltiesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProtectFaciltiesModule {

    @Binds
    abstract ProtectFaciltiesContract.Model bindProtectFaciltiesModel(ProtectFaciltiesModel model);
}
