/*
 * Supplies StakeNoActivityContract.View by calling provideStakeNoActivityView() on the held
 * StakeNoModule each time get() runs; create() and the static provideStakeNoActivityView() give
 * factory-building and factory-free entry points.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.StakeNoActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StakeNoModule_ProvideStakeNoActivityViewFactory implements Factory<StakeNoActivityContract.View> {
  private final StakeNoModule module;

  public StakeNoModule_ProvideStakeNoActivityViewFactory(StakeNoModule module) {
    this.module = module;
  }

  @Override
  public StakeNoActivityContract.View get() {
    return provideStakeNoActivityView(module);
  }

  public static StakeNoModule_ProvideStakeNoActivityViewFactory create(StakeNoModule module) {
    return new StakeNoModule_ProvideStakeNoActivityViewFactory(module);
  }

  public static StakeNoActivityContract.View provideStakeNoActivityView(StakeNoModule instance) {
    // A null view from the module triggers a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideStakeNoActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
