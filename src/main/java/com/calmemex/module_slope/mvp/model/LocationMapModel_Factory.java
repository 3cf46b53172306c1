/*
 * Creates LocationMapModel objects for Dagger. get() builds the model from the repository-manager
 * provider, then fills mGson and mApplication through LocationMapModel_MembersInjector's static
 * setters. create() stores the three providers. newInstance() calls the constructor alone.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationMapModel_Factory implements Factory<LocationMapModel> {
  // Source of the IRepositoryManager given to the constructor, read once per get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationMapModel get() {
    // A new model is made on every call. Its fields are written after the constructor returns, so
    // the constructor cannot rely on them.
    LocationMapModel instance = new LocationMapModel(repositoryManagerProvider.get());
    LocationMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null, because no field injection happens here.
  public static LocationMapModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationMapModel(repositoryManager);
  }
}
