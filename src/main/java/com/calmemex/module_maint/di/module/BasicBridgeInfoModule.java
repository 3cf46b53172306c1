/*
 * Dagger module that resolves BasicBridgeInfoContract.Model requests to BasicBridgeInfoModel,
 * which Dagger must be able to construct on its own.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BasicBridgeInfoContract;
import com.calmemex.module_maint.mvp.model.BasicBridgeInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BasicBridgeInfoModule {

    @Binds
    abstract BasicBridgeInfoContract.Model bindBasicBridgeInfoModel(BasicBridgeInfoModel model);

}
