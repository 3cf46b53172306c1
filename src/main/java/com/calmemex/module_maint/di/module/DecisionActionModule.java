/*
 * Binds DecisionActionContract.Model to DecisionActionModel as an alias resolved at compile time
 * for components that include this module.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.DecisionActionContract;
import com.calmemex.module_maint.mvp.model.DecisionActionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DecisionActionModule {

    @Binds
    abstract DecisionActionContract.Model bindDecisionActionModel(DecisionActionModel model);

}
