/*
 * Builds a ConnectModel in two steps. The constructor receives the repository manager, and then
 * the Gson and Application fields are set through the static methods of
 * ConnectModel_MembersInjector. The factory holds providers rather than values, so each get call
 * asks every provider again and returns a new ConnectModel; this factory does no caching of its
 * own.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectModel_Factory implements Factory<ConnectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConnectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConnectModel get() {
    // Field injection needs an object that already exists, so construction with the repository
    // manager comes first, and mGson and mApplication stay null until the two calls below run.
    ConnectModel instance = newInstance(repositoryManagerProvider.get());
    ConnectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ConnectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ConnectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ConnectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only, leaving mGson and mApplication at their default null.
   */
  public static ConnectModel newInstance(IRepositoryManager repositoryManager) {
    return new ConnectModel(repositoryManager);
  }
}
