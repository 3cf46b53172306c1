/*
 * Maps PileLocationListContract.Model onto PileLocationListModel, so any injection of the contract
 * type gets that model from Dagger without a provider method.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.PileLocationListContract;
import com.calmemex.module_maint.mvp.model.PileLocationListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PileLocationListModule {

    @Binds
    abstract PileLocationListContract.Model bindPileLocationListModel(PileLocationListModel model);

}
