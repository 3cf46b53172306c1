/*
 * Dagger factory that builds the disease info model by constructor injection and then fills its
 * field-injected Gson and Application. Each get() call makes a new instance and asks every
 * provider for a value again. This class does not cache the result. Both fields stay null until
 * after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OftenDisInfoModel_Factory implements Factory<OftenDisInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenDisInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OftenDisInfoModel get() {
    // Construct first, then inject the fields; the setters need the instance to exist.
    OftenDisInfoModel instance = newInstance(repositoryManagerProvider.get());
    OftenDisInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenDisInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation point that wraps the three providers without resolving any of them yet.
   */
  public static OftenDisInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenDisInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is a constructor argument; the remaining dependencies arrive
   * through the members injector.
   */
  public static OftenDisInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenDisInfoModel(repositoryManager);
  }
}
