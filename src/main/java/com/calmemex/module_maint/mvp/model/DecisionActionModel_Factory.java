/*
 * Dagger factory that builds a DecisionActionModel. get constructs the model from the repository
 * manager provider, then fills its Gson and Application fields through the static setters of
 * DecisionActionModel_MembersInjector. Every get call asks each provider again and returns a new
 * instance.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DecisionActionModel_Factory implements Factory<DecisionActionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DecisionActionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DecisionActionModel get() {
    // Constructor injection must come first, because the field setters below need an existing
    // instance to write into.
    DecisionActionModel instance = newInstance(repositoryManagerProvider.get());
    DecisionActionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DecisionActionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only wraps the three providers; no provider is queried until get is called.
  public static DecisionActionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DecisionActionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model with the repository manager only. Its Gson and Application fields stay null
  // unless they are injected afterwards.
  public static DecisionActionModel newInstance(IRepositoryManager repositoryManager) {
    return new DecisionActionModel(repositoryManager);
  }
}
