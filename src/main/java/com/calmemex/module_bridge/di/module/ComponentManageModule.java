/*
 * Binds ComponentManageModel to ComponentManageContract.Model, so presenters asking for the
 * interface receive that model through Dagger injection.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.ComponentManageContract;
import com.calmemex.module_bridge.mvp.model.ComponentManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComponentManageModule {

    @Binds
    abstract ComponentManageContract.Model bindComponentManageModel(ComponentManageModel model);
}
