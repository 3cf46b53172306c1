/*
 * Binds OftenTaskContract.Model to OftenTaskModel, letting Dagger inject the implementation
 * wherever the contract type appears.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenTaskContract;
import com.calmemex.module_maint.mvp.model.OftenTaskModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenTaskModule {

    @Binds
    abstract OftenTaskContract.Model bindOftenTaskModel(OftenTaskModel model);

}
