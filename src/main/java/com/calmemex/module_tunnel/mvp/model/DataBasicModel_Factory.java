/*
 * Dagger factory that builds a DataBasicModel on each get call. It takes the repository manager
 * from its provider for the constructor, then sets Gson and Application through the members
 * injector's static setters. create wraps the three providers, and newInstance builds a model with
 * no field injection.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBasicModel_Factory implements Factory<DataBasicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataBasicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataBasicModel get() {
    // Construction comes first because the fields can only be set on a built instance. Each call
    // asks all three providers again and returns a new model.
    DataBasicModel instance = new DataBasicModel(repositoryManagerProvider.get());
    DataBasicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataBasicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataBasicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return
        new DataBasicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication, so the caller must inject them, for
   * example through DataBasicModel_MembersInjector.
   */
  public static DataBasicModel newInstance(IRepositoryManager repositoryManager) {
    return new DataBasicModel(repositoryManager);
  }
}
