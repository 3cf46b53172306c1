/*
 * Dagger module resolving DecisionListContract.Model to DecisionListModel, a mapping Dagger checks
 * when it generates the component.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.DecisionListContract;
import com.calmemex.module_maint.mvp.model.DecisionListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DecisionListModule {

    @Binds
    abstract DecisionListContract.Model bindDecisionListModel(DecisionListModel model);

}
