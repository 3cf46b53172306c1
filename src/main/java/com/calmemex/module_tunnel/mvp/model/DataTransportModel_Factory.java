/*
 * Dagger factory for DataTransportModel. get() builds a new model with the repository manager,
 * then sets its Gson and Application fields through DataTransportModel_MembersInjector, calling
 * all three providers each time.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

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

  @Override
  public DataTransportModel get() {
    // Fields are injected after the constructor returns, so they are null during construction.
    DataTransportModel instance = new DataTransportModel(repositoryManagerProvider.get());
    DataTransportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataTransportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataTransportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataTransportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DataTransportModel newInstance(IRepositoryManager repositoryManager) {
    return new DataTransportModel(repositoryManager);
  }
}
