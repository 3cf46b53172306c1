/*
 * Dagger factory that builds the condition model by constructor injection and then fills its
 * field-injected Gson and Application. Each get() call makes a new instance and asks every
 * provider for a value again. This class does not cache the result. Field injection happens after
 * construction, so both fields are still null while the constructor runs.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OftenConditionModel_Factory implements Factory<OftenConditionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenConditionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OftenConditionModel get() {
    // Construct first, then inject the fields; reversing the order is impossible because the
    // setters need the instance.
    OftenConditionModel instance = newInstance(repositoryManagerProvider.get());
    OftenConditionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenConditionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation point that wraps the three providers without resolving any of them yet.
   */
  public static OftenConditionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenConditionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is a constructor argument; the remaining dependencies arrive
   * through the members injector.
   */
  public static OftenConditionModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenConditionModel(repositoryManager);
  }
}
