/*
 * Binds BridgeSupperInfoContract.Model to BridgeSupperInfoModel, so requests for the contract
 * resolve to that model class.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.BridgeSupperInfoContract;
import com.calmemex.module_maint.mvp.model.BridgeSupperInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BridgeSupperInfoModule {

    @Binds
    abstract BridgeSupperInfoContract.Model bindBridgeSupperInfoModel(BridgeSupperInfoModel model);

}
