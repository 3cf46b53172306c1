/*
 * Builds DataManageModel instances. get() constructs the model with the repository manager, then
 * assigns Gson and Application through DataManageModel_MembersInjector's static setters. Each
 * get() returns a new model and calls each provider once.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManageModel_Factory implements Factory<DataManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataManageModel get() {
    // Construction must come before the setters, which write into this instance.
    DataManageModel instance = new DataManageModel(repositoryManagerProvider.get());
    DataManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Keeps the providers; none of them is called until get().
  public static DataManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null, because no field injection happens here.
  public static DataManageModel newInstance(IRepositoryManager repositoryManager) {
    return new DataManageModel(repositoryManager);
  }
}
