/*
 * Builds a DataManageModel in two steps. The constructor first receives the repository manager.
 * Then the Gson and Application fields are filled through the static setters of
 * DataManageModel_MembersInjector. Each get call returns a new instance and asks each of the three
 * providers once.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManageModel_Factory implements Factory<DataManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataManageModel get() {
    // Construction must come first so the setters have an object to write into. The model's
    // onDestroy later nulls these same two fields.
    DataManageModel instance = newInstance(repositoryManagerProvider.get());
    DataManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only runs the constructor and sets no fields. A caller using it directly must set mGson
   * and mApplication itself.
   */
  public static DataManageModel newInstance(IRepositoryManager repositoryManager) {
    return new DataManageModel(repositoryManager);
  }
}
