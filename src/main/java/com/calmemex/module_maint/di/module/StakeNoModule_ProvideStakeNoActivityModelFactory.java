/*
 * Supplies StakeNoActivityContract.Model for injection: get() obtains a StakeNoActivityModel from
 * modelProvider and passes it to StakeNoModule.provideStakeNoActivityModel, returning whatever
 * that module method yields. The static create() builds the factory from a module instance and a
 * provider, while the static provideStakeNoActivityModel() runs the same provision without needing
 * a factory.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.StakeNoActivityContract;
import com.calmemex.module_maint.mvp.model.StakeNoActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StakeNoModule_ProvideStakeNoActivityModelFactory implements Factory<StakeNoActivityContract.Model> {
  private final StakeNoModule module;

  private final Provider<StakeNoActivityModel> modelProvider;

  public StakeNoModule_ProvideStakeNoActivityModelFactory(StakeNoModule module,
      Provider<StakeNoActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StakeNoActivityContract.Model get() {
    return provideStakeNoActivityModel(module, modelProvider.get());
  }

  public static StakeNoModule_ProvideStakeNoActivityModelFactory create(StakeNoModule module,
      Provider<StakeNoActivityModel> modelProvider) {
    return new StakeNoModule_ProvideStakeNoActivityModelFactory(module, modelProvider);
  }

  public static StakeNoActivityContract.Model provideStakeNoActivityModel(StakeNoModule instance,
      StakeNoActivityModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting null reach an injection point.
    return Preconditions.checkNotNull(instance.provideStakeNoActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
