package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates DataTransportModel instances in two steps. The constructor first receives a repository
 * manager, and then DataTransportModel_MembersInjector writes the Gson and Application fields.
 * Every get() call builds a separate model from fresh provider values. The static create() only
 * bundles the three providers, and newInstance() skips field injection entirely, so its result has
 * null mGson and mApplication until something sets them.
 */
public final class DataTransportModel_Factory implements Factory<DataTransportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataTransportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction has to come before the two setters, because they write into the new object.
   */
  @Override
  public DataTransportModel get() {
    DataTransportModel instance = new DataTransportModel(repositoryManagerProvider.get());
    DataTransportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataTransportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataTransportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataTransportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path gives only the constructor dependency; both injected fields stay unset.
   */
  public static DataTransportModel newInstance(IRepositoryManager repositoryManager) {
    return new DataTransportModel(repositoryManager);
  }
}
