/*
 * Builds FixedPointEditModel for Dagger. get() constructs the model with a repository manager,
 * then sets mGson and mApplication through FixedPointEditModel_MembersInjector, so the returned
 * model is fully injected. Each get() call pulls fresh values from all three providers, and this
 * class caches nothing. create and newInstance are the static entry points the component uses.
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
public final class FixedPointEditModel_Factory implements Factory<FixedPointEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FixedPointEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FixedPointEditModel get() {
    // The constructor must run before the field setters because they write into this instance.
    FixedPointEditModel instance = newInstance(repositoryManagerProvider.get());
    FixedPointEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FixedPointEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FixedPointEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FixedPointEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FixedPointEditModel newInstance(IRepositoryManager repositoryManager) {
    return new FixedPointEditModel(repositoryManager);
  }
}
