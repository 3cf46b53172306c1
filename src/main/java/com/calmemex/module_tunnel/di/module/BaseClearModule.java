/*
 * Dagger module for the data-clearing screen that binds the contract Model to BaseClearModel.
 */
package com.calmemex.module_tunnel.di.module;

import com.calmemex.module_tunnel.mvp.contract.BaseClearContract;
import com.calmemex.module_tunnel.mvp.model.BaseClearModel;

import dagger.Binds;

/**
 * 描述：数据清除-》binding view and model
 */
@dagger.Module
public abstract class BaseClearModule {
    /**
     * Maps the interface to the concrete class with no provider body.
     */
    @Binds
    abstract BaseClearContract.Model bindBaseClearModel(BaseClearModel model);
}
