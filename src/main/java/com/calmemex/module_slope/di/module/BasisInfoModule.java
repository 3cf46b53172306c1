/*
 * Maps the basis-info contract's Model interface to its concrete model for Dagger injection.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.BasisInfoContract;
import com.calmemex.module_slope.mvp.model.BasisInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BasisInfoModule {
    /**
     * No body is needed; Dagger constructs BasisInfoModel and hands it out as the interface.
     */
    @Binds
    abstract BasisInfoContract.Model bindBasisInfoModel(BasisInfoModel model);
}
