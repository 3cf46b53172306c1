/*
 * Builds OftenTaskReleaseModel instances for Dagger. get() constructs the model from the
 * repository manager provider and then sets its Gson and Application fields through the static
 * setters of OftenTaskReleaseModel_MembersInjector. create() wraps the providers, and
 * newInstance() returns a model without field injection.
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
public final class OftenTaskReleaseModel_Factory implements Factory<OftenTaskReleaseModel> {
  // All three providers are read on each get(), so each call builds a new model unless an outer
  // wrapper caches it.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenTaskReleaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OftenTaskReleaseModel get() {
    // Construction must come before the two field setters, because they write into the new
    // instance.
    OftenTaskReleaseModel instance = new OftenTaskReleaseModel(repositoryManagerProvider.get());
    OftenTaskReleaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenTaskReleaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OftenTaskReleaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenTaskReleaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so mGson and mApplication stay null until something else sets
  // them.
  public static OftenTaskReleaseModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenTaskReleaseModel(repositoryManager);
  }
}
