/*
 * Creates DataDownloadModel instances. get() passes the repository manager to the constructor,
 * then uses DataDownloadModel_MembersInjector's static setters to assign Gson and Application.
 * Each get() call makes a new model and asks each provider once.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataDownloadModel_Factory implements Factory<DataDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataDownloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataDownloadModel get() {
    // The model must be constructed before its fields can be set.
    DataDownloadModel instance = new DataDownloadModel(repositoryManagerProvider.get());
    DataDownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataDownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the providers without calling them.
  public static DataDownloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataDownloadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No field injection happens here, so mGson and mApplication stay null.
  public static DataDownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new DataDownloadModel(repositoryManager);
  }
}
