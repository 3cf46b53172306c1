/*
 * Lets Dagger inject SlopeMainModel wherever the slope main contract's Model interface is
 * requested.
 */
package com.calmemex.module_slope.di.module;

import com.calmemex.module_slope.mvp.contract.SlopeMainContract;
import com.calmemex.module_slope.mvp.model.SlopeMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SlopeMainModule {

    /**
     * Type mapping only; SlopeMainModel itself must be constructible by Dagger.
     */
    @Binds
    abstract SlopeMainContract.Model bindSlopeMainModel(SlopeMainModel model);


}
