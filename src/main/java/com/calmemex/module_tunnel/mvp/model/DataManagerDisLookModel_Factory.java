/*
 * Builds DataManagerDisLookModel instances for Dagger. get() runs the constructor with the
 * repository manager, then sets mGson and mApplication through
 * DataManagerDisLookModel_MembersInjector. Each get() call yields a new model and reads all three
 * providers again.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerDisLookModel_Factory implements Factory<DataManagerDisLookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManagerDisLookModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataManagerDisLookModel get() {
    // Constructing first gives the injector helpers an instance to write into; the two field
    // writes are independent of each other.
    DataManagerDisLookModel instance = new DataManagerDisLookModel(repositoryManagerProvider.get());
    DataManagerDisLookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataManagerDisLookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataManagerDisLookModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the providers; building waits until get().
    return new DataManagerDisLookModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null on the returned model.
   */
  public static DataManagerDisLookModel newInstance(IRepositoryManager repositoryManager) {
    return new DataManagerDisLookModel(repositoryManager);
  }
}
