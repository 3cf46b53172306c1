/*
 * Supplies DataManageModel instances for dependency injection. The repository manager from the
 * first provider goes to the constructor. The Gson and Application from the other two are then
 * written into the new object through the members-injector helpers before get() returns.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // The instance has to exist before its fields are injected, which fixes this order.
    DataManageModel instance = new DataManageModel(repositoryManagerProvider.get());
    // Every get() reads all three providers again, so reuse of instances depends on them.
    DataManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor; mGson and mApplication remain null unless injected later.
   */
  public static DataManageModel newInstance(IRepositoryManager repositoryManager) {
    return new DataManageModel(repositoryManager);
  }
}
