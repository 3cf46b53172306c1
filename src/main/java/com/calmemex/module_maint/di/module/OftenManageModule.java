/*
 * Maps OftenManageContract.Model onto OftenManageModel so any injection of the contract type
 * receives that implementation from Dagger.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenManageContract;
import com.calmemex.module_maint.mvp.model.OftenManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenManageModule {

    @Binds
    abstract OftenManageContract.Model bindOftenManageModel(OftenManageModel model);

}
