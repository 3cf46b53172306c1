/*
 * Dagger module that supplies ConcreteStrengthModel wherever ConcreteStrengthContract.Model is
 * injected, as one binding with no setup code of its own.
 */
package com.calmemex.module_city_bridge.di.module;

import com.calmemex.module_city_bridge.mvp.contract.ConcreteStrengthContract;
import com.calmemex.module_city_bridge.mvp.model.ConcreteStrengthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConcreteStrengthModule {

	@Binds
    abstract ConcreteStrengthContract.Model bindConcreteStrengthModel(ConcreteStrengthModel model);
    
}
