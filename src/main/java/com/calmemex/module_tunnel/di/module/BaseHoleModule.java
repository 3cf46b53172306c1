/*
 * Dagger module that binds BaseHoleContract.Model to BaseHoleModel for injection.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.BaseHoleContract;
import com.calmemex.module_tunnel.mvp.model.BaseHoleModel;

import dagger.Binds;

@dagger.Module
public abstract class BaseHoleModule {
    /**
     * Implementation class stands in wherever the interface is requested.
     */
    @Binds
    abstract BaseHoleContract.Model bindBaseHoleModel(BaseHoleModel model);
}
