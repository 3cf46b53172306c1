/*
 * Produces DataClearModel instances. get() calls the constructor with the repository manager, then
 * sets Gson and Application through DataClearModel_MembersInjector's static setters. A new model
 * is built on each get(), with one call to each provider.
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
public final class DataClearModel_Factory implements Factory<DataClearModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataClearModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataClearModel get() {
    // Construction comes first because the setters write into this instance.
    DataClearModel instance = new DataClearModel(repositoryManagerProvider.get());
    DataClearModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataClearModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Holds the providers only; nothing is requested from them until get().
  public static DataClearModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataClearModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model without field injection, so mGson and mApplication remain null.
  public static DataClearModel newInstance(IRepositoryManager repositoryManager) {
    return new DataClearModel(repositoryManager);
  }
}
