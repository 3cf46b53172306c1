/*
 * Dagger factory for DataPick1Model: each get() constructs the model with the repository manager,
 * then sets its Gson and Application through the members injector's static setters before
 * returning it. The providers are kept from create() and asked anew on every call.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPick1Model_Factory implements Factory<DataPick1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataPick1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataPick1Model get() {
    DataPick1Model instance = newInstance(repositoryManagerProvider.get());
    // These setters run only after newInstance returns, so inside the constructor both fields are
    // still null.
    DataPick1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataPick1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataPick1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataPick1Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; an instance made here has no Gson or Application until they are
   * injected separately.
   */
  public static DataPick1Model newInstance(IRepositoryManager repositoryManager) {
    return new DataPick1Model(repositoryManager);
  }
}
