/*
 * Produces DataUploadModel instances for the dependency graph. get builds each object through its
 * constructor with the repository manager, then sets the Gson and Application fields through
 * DataUploadModel_MembersInjector's static setters, so field injection always follows
 * construction. Each get call asks every provider once and returns a new object; any scoping is
 * applied outside this factory.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataUploadModel_Factory implements Factory<DataUploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataUploadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataUploadModel get() {
    DataUploadModel instance = newInstance(repositoryManagerProvider.get());
    DataUploadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataUploadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataUploadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataUploadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, so an object made only through this method keeps
  // null mGson and mApplication.
  public static DataUploadModel newInstance(IRepositoryManager repositoryManager) {
    return new DataUploadModel(repositoryManager);
  }
}
