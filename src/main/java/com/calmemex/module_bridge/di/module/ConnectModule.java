/*
 * Supplies ConnectModel wherever ConnectFragmentContract.Model is injected; Dagger matches on
 * types, not the method name.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.ConnectFragmentContract;
import com.calmemex.module_bridge.mvp.model.ConnectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConnectModule {

    @Binds
    abstract ConnectFragmentContract.Model bindConnectModule(ConnectModel model);
}
