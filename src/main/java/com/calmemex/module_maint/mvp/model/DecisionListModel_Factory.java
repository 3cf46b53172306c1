/*
 * Dagger factory for DecisionListModel. On each get it creates a new model from the repository
 * manager provider, then sets the Gson and Application fields through
 * DecisionListModel_MembersInjector's static setters. Provider values are read at get time, not
 * when the factory is created.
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
public final class DecisionListModel_Factory implements Factory<DecisionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DecisionListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DecisionListModel get() {
    // The instance must exist before its fields can be set, so construction comes before the two
    // injector calls.
    DecisionListModel instance = newInstance(repositoryManagerProvider.get());
    DecisionListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DecisionListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that only stores the providers; nothing is resolved until get.
  public static DecisionListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DecisionListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose injected fields are still null; the caller must inject them separately
  // if they are needed.
  public static DecisionListModel newInstance(IRepositoryManager repositoryManager) {
    return new DecisionListModel(repositoryManager);
  }
}
