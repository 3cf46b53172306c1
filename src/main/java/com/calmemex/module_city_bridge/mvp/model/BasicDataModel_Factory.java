/*
 * Dagger factory that builds BasicDataModel. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through BasicDataModel_MembersInjector.
 * It asks each provider for a value on every call.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicDataModel_Factory implements Factory<BasicDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasicDataModel get() {
    // Field injection runs after the constructor, so mGson and mApplication are still null while
    // the constructor body runs.
    BasicDataModel instance = new BasicDataModel(repositoryManagerProvider.get());
    BasicDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * create only stores the providers, and nothing is built until get() is called.
   */
  public static BasicDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance only calls the constructor. The two injected fields stay null unless members are
   * injected afterwards.
   */
  public static BasicDataModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicDataModel(repositoryManager);
  }
}
