/*
 * Dagger factory for DataPickModel. get() constructs the model from the repository manager
 * provider, then fills Gson and Application through DataPickModel_MembersInjector. Each provider
 * is called on every invocation, and no instance is cached.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPickModel_Factory implements Factory<DataPickModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataPickModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataPickModel get() {
    // Field injection follows construction, so the constructor cannot use mGson or mApplication.
    DataPickModel instance = new DataPickModel(repositoryManagerProvider.get());
    DataPickModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataPickModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataPickModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataPickModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; both fields remain null unless set afterwards.
   */
  public static DataPickModel newInstance(IRepositoryManager repositoryManager) {
    return new DataPickModel(repositoryManager);
  }
}
