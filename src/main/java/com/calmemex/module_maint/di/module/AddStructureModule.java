/*
 * Binds AddStructureContract.Model to AddStructureModel without a provider body, so Dagger
 * delegates to the binding for AddStructureModel itself.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.AddStructureContract;
import com.calmemex.module_maint.mvp.model.AddStructureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddStructureModule {

    @Binds
    abstract AddStructureContract.Model bindAddStructureModel(AddStructureModel model);

}
