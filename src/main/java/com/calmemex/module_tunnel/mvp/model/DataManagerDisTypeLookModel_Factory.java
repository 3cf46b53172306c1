/*
 * Dagger factory for DataManagerDisTypeLookModel. get() constructs a fresh model with the
 * repository manager, then sets its Gson and Application fields via the members injector, querying
 * all three providers on every call.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerDisTypeLookModel_Factory implements Factory<DataManagerDisTypeLookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManagerDisTypeLookModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataManagerDisTypeLookModel get() {
    // The constructor runs first, so the injected fields are null until the next two lines.
    DataManagerDisTypeLookModel instance = new DataManagerDisTypeLookModel(repositoryManagerProvider.get());
    DataManagerDisTypeLookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataManagerDisTypeLookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataManagerDisTypeLookModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManagerDisTypeLookModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection; mGson and mApplication stay null unless the caller
   * sets them.
   */
  public static DataManagerDisTypeLookModel newInstance(
      IRepositoryManager repositoryManager) {
    return new DataManagerDisTypeLookModel(repositoryManager);
  }
}
