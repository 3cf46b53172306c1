/*
 * Dagger factory for DataDownloadModel. Each get() builds a new instance through the constructor
 * with the repository manager, then sets mGson and mApplication through
 * DataDownloadModel_MembersInjector. create only wraps the three providers. newInstance runs the
 * constructor alone, leaving both injected fields null.
 */
package com.calmemex.module_bridge.mvp.model;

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
    // Construction must come first, because the two field injections that follow write into this
    // instance.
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

  public static DataDownloadModel newInstance(IRepositoryManager repositoryManager) {
    return new DataDownloadModel(repositoryManager);
  }
}
