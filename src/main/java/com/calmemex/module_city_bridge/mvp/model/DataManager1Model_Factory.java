/*
 * Dagger factory that builds a DataManager1Model by constructor injection and then fills its Gson
 * and Application fields through the members injector. The three providers are stored at creation
 * and asked again on every get(), so each call yields a fresh, fully injected instance.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager1Model_Factory implements Factory<DataManager1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManager1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataManager1Model get() {
    DataManager1Model instance =
        newInstance(repositoryManagerProvider.get());
    // Field injection can only follow construction, so the constructor cannot read mGson or
    // mApplication; both are set before the instance is returned.
    DataManager1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataManager1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataManager1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManager1Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DataManager1Model newInstance(IRepositoryManager repositoryManager) {
    return new DataManager1Model(repositoryManager);
  }
}
