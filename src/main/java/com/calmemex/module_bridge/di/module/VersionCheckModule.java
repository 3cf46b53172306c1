/*
 * Binds VersionCheckModel as the object Dagger injects for VersionCheckContract.Model;
 * VersionCheckModel must implement that interface.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.VersionCheckContract;
import com.calmemex.module_bridge.mvp.model.VersionCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VersionCheckModule {

    @Binds
    abstract VersionCheckContract.Model bindVersionCheckModel(VersionCheckModel model);
}
