/*
 * Builds DataDownloadModel instances for Dagger. get() calls the constructor with the repository
 * manager, then fills mGson and mApplication through the static helpers of
 * DataDownloadModel_MembersInjector. Each get() call makes a fresh instance and asks every
 * provider again.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // The constructor runs first so the instance exists before its two fields are set; the order
    // of the two field writes does not matter.
    DataDownloadModel instance = new DataDownloadModel(repositoryManagerProvider.get());
    DataDownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataDownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataDownloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataDownloadModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null until something injects
   * them.
   */
  public static DataDownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new DataDownloadModel(repositoryManager);
  }
}
