/*
 * Builds a DataClearModel by constructing it with the repository manager and then setting its Gson
 * and Application fields through DataClearModel_MembersInjector. The factory holds providers
 * instead of values, so each get call fetches dependencies again and produces a new model. The
 * factory itself does no caching, so keeping one instance per fragment is not handled here.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataClearModel_Factory implements Factory<DataClearModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataClearModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataClearModel get() {
    // The static injectors write into an object that already exists, so the constructor call comes
    // first, and both fields stay null until the two injections below finish.
    DataClearModel instance = newInstance(repositoryManagerProvider.get());
    DataClearModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataClearModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataClearModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataClearModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only; mGson and mApplication are left null here.
   */
  public static DataClearModel newInstance(IRepositoryManager repositoryManager) {
    return new DataClearModel(repositoryManager);
  }
}
