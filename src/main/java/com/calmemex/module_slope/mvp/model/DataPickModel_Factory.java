/*
 * Builds DataPickModel instances. get() constructs the model with a repository manager and then
 * sets the Gson and Application fields through DataPickModel_MembersInjector, so the returned
 * instance holds all three dependencies. Every get() call pulls fresh values from the three
 * providers and creates a new model. create() wraps the providers into a factory, while
 * newInstance() only runs the constructor and leaves both fields unset.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPickModel_Factory implements Factory<DataPickModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataPickModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor has to run first because field injection needs an existing instance to write
   * into.
   */
  @Override
  public DataPickModel get() {
    DataPickModel instance = new DataPickModel(repositoryManagerProvider.get());
    DataPickModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DataPickModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DataPickModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataPickModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers who use this path must fill mGson and mApplication themselves, for example through the
   * members injector.
   */
  public static DataPickModel newInstance(IRepositoryManager repositoryManager) {
    return new DataPickModel(repositoryManager);
  }
}
