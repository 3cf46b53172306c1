/*
 * Maps OftenTodoSubContract.Model onto OftenTodoSubModel, so components including this module
 * inject that model through the contract type.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.OftenTodoSubContract;
import com.calmemex.module_maint.mvp.model.OftenTodoSubModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OftenTodoSubModule {

    @Binds
    abstract OftenTodoSubContract.Model bindOftenTodoSubModel(OftenTodoSubModel model);

}
