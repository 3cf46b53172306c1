/*
 * Builds a DataPickModel in two steps. The constructor receives the repository manager. Then the
 * Gson and Application fields are set through the static setters of DataPickModel_MembersInjector.
 * Every get call creates a new instance and asks each of the three providers once.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPickModel_Factory implements Factory<DataPickModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataPickModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataPickModel get() {
    // The object must exist before its fields can be written. onDestroy later sets both fields
    // back to null.
    DataPickModel instance = newInstance(repositoryManagerProvider.get());
    DataPickModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataPickModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataPickModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataPickModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This runs the constructor alone. Callers that use it instead of get must assign mGson and
   * mApplication themselves.
   */
  public static DataPickModel newInstance(IRepositoryManager repositoryManager) {
    return new DataPickModel(repositoryManager);
  }
}
