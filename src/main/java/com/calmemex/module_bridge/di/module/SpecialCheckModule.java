/*
 * Binds SpecialCheckModel as the object Dagger injects for SpecialCheckContract.Model;
 * SpecialCheckModel must implement that interface.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.SpecialCheckContract;
import com.calmemex.module_bridge.mvp.model.SpecialCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SpecialCheckModule {

    @Binds
    abstract SpecialCheckContract.Model bindSpecialCheckModel(SpecialCheckModel model);
}
