/*
 * Binds ConcreteStrengthModel to ConcreteStrengthContract.Model, so presenters asking for the
 * interface receive that model through Dagger injection.
 */
package com.calmemex.module_bridge.di.module;

import com.calmemex.module_bridge.mvp.contract.ConcreteStrengthContract;
import com.calmemex.module_bridge.mvp.model.ConcreteStrengthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConcreteStrengthModule {

    @Binds
    abstract ConcreteStrengthContract.Model bindConcreteStrengthModel(ConcreteStrengthModel model);

}
