/*
 * Dagger module that binds AcceptCheckContract.Model to AcceptCheckModel, so injection sites that
 * ask for the contract receive that class.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.AcceptCheckContract;
import com.calmemex.module_maint.mvp.model.AcceptCheckModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AcceptCheckModule {

    @Binds
    abstract AcceptCheckContract.Model bindAcceptCheckModel(AcceptCheckModel model);

}
