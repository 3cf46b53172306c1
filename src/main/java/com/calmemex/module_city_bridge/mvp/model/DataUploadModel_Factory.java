/*
 * Creates DataUploadModel instances for Dagger. It passes the repository manager to the
 * constructor and then fills the Gson and Application fields from their providers.
 */
package com.calmemex.module_city_bridge.mvp.model;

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
    // Fields are injected after construction, so neither field can be read while the constructor
    // runs.
    DataUploadModel instance = new DataUploadModel(repositoryManagerProvider.get());
    DataUploadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataUploadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling them; each get() call pulls fresh values and builds
   * a new model.
   */
  public static DataUploadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataUploadModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model through the constructor only, leaving mGson and mApplication null.
   */
  public static DataUploadModel newInstance(IRepositoryManager repositoryManager) {
    return new DataUploadModel(repositoryManager);
  }
}
