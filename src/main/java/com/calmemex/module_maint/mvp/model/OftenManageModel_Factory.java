/*
 * Builds OftenManageModel instances for Dagger. get() constructs the model with a repository
 * manager and then fills its Gson and Application fields through the static setters of
 * OftenManageModel_MembersInjector. create() wraps the three providers, and newInstance() builds a
 * bare model whose injected fields stay null.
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
public final class OftenManageModel_Factory implements Factory<OftenManageModel> {
  // get() reads all three providers each time, so every call yields a new model unless something
  // wrapping this factory reuses one.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OftenManageModel get() {
    // The object must exist before its fields can be set, so constructor injection comes first and
    // the two field setters follow.
    OftenManageModel instance = new OftenManageModel(repositoryManagerProvider.get());
    OftenManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OftenManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Field injection is skipped here, so the caller must set mGson and mApplication itself before
  // anything reads them.
  public static OftenManageModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenManageModel(repositoryManager);
  }
}
