/*
 * Maps OftenDisInfoContract.Model onto OftenDisInfoModel so components using this module inject
 * that implementation through the contract.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenDisInfoContract;
import com.calmemex.module_maint.mvp.model.OftenDisInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenDisInfoModule {

    @Binds
    abstract OftenDisInfoContract.Model bindOftenDisInfoModel(OftenDisInfoModel model);

}
