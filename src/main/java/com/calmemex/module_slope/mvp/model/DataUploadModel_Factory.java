/*
 * Produces DataUploadModel instances. The model is constructed with a repository manager, and then
 * DataUploadModel_MembersInjector assigns the Gson and Application fields. Each get() yields a new
 * model built from fresh provider values. create() only packages the three providers into a
 * factory, whereas newInstance() calls the constructor alone and leaves both injected fields null.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataUploadModel_Factory implements Factory<DataUploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataUploadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The instance must exist before the setters can write its fields, which fixes this order.
   */
  @Override
  public DataUploadModel get() {
    DataUploadModel instance = new DataUploadModel(repositoryManagerProvider.get());
    DataUploadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataUploadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataUploadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataUploadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result lacks mGson and mApplication until a caller injects them separately.
   */
  public static DataUploadModel newInstance(IRepositoryManager repositoryManager) {
    return new DataUploadModel(repositoryManager);
  }
}
