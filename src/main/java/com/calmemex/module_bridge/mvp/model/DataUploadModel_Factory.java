/*
 * Builds DataUploadModel instances for dependency injection. get() constructs the model with the
 * repository manager and then fills its mGson and mApplication fields through the members
 * injector, so a model obtained from get() has all its dependencies set.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataUploadModel_Factory implements Factory<DataUploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataUploadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataUploadModel get() {
    // Every call pulls values from the providers and returns a new instance; nothing here caches
    // it.
    DataUploadModel instance = new DataUploadModel(repositoryManagerProvider.get());
    DataUploadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataUploadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataUploadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataUploadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so mGson and mApplication stay null until they
   * are set separately.
   */
  public static DataUploadModel newInstance(IRepositoryManager repositoryManager) {
    return new DataUploadModel(repositoryManager);
  }
}
