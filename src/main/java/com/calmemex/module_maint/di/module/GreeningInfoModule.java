/*
 * Tells Dagger that GreeningInfoContract.Model is satisfied by GreeningInfoModel, which Dagger
 * must be able to construct on its own.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.GreeningInfoContract;
import com.calmemex.module_maint.mvp.model.GreeningInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GreeningInfoModule {

    @Binds
    abstract GreeningInfoContract.Model bindGreeningInfoModel(GreeningInfoModel model);

}
