/*
 * Tells Dagger that OftenHistoryRecContract.Model resolves to OftenHistoryRecModel, which Dagger
 * must be able to build for this binding to work.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenHistoryRecContract;
import com.calmemex.module_maint.mvp.model.OftenHistoryRecModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenHistoryRecModule {

    @Binds
    abstract OftenHistoryRecContract.Model bindOftenHistoryRecModel(OftenHistoryRecModel model);

}
