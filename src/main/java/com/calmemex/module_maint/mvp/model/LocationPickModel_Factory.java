/*
 * Builds LocationPickModel objects in two steps. The repository manager goes to the constructor,
 * then Gson and Application are assigned through LocationPickModel_MembersInjector's static
 * setters. Each stored provider is queried once per get, so whether instances share objects
 * depends on the providers passed to create.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickModel_Factory implements Factory<LocationPickModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationPickModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before either field is set, so code inside it finds mGson and
   * mApplication null.
   */
  @Override
  public LocationPickModel get() {
    LocationPickModel instance = newInstance(repositoryManagerProvider.get());
    LocationPickModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationPickModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationPickModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationPickModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without injecting fields; using it alone leaves both injected references null.
   */
  public static LocationPickModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationPickModel(repositoryManager);
  }
}
