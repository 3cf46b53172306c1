/*
 * Produces DataClearModel instances for dependency injection. The first provider feeds the
 * repository manager to the constructor. get() then places the Gson and Application from the other
 * two providers into the new object's fields through the members-injector helpers.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataClearModel_Factory implements Factory<DataClearModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataClearModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataClearModel get() {
    // The object must exist before its fields can be filled, so construction precedes both inject
    // calls.
    DataClearModel instance = new DataClearModel(repositoryManagerProvider.get());
    // Each provider is consulted on every get(), so whether instances repeat depends on the
    // providers supplied.
    DataClearModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataClearModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataClearModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataClearModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, leaving mGson and mApplication null for the caller to set.
   */
  public static DataClearModel newInstance(IRepositoryManager repositoryManager) {
    return new DataClearModel(repositoryManager);
  }
}
