/*
 * Binds ProtectiveProtectiveModel to ProtectiveProtectiveContract.Model, so presenters asking for
 * the interface receive that model through Dagger injection.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.calmemex.module_bridge.mvp.model.ProtectiveProtectiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProtectiveProtectiveModule {

    @Binds
    abstract ProtectiveProtectiveContract.Model bindProtectiveProtectiveModel(ProtectiveProtectiveModel model);

}
