/*
 * Makes StructMapModel instances for Dagger. get() passes the repository manager to the
 * constructor and then uses the members injector's static setters to fill the Gson and Application
 * fields. create() wraps the providers, and newInstance() is the constructor alone.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructMapModel_Factory implements Factory<StructMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StructMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StructMapModel get() {
    // Every call builds a fresh model and reads each provider again. The constructor must come
    // first because the setters write into the new object.
    StructMapModel instance = new StructMapModel(repositoryManagerProvider.get());
    StructMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StructMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StructMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StructMapModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset, so any needed field injection is up to the caller.
   */
  public static StructMapModel newInstance(IRepositoryManager repositoryManager) {
    return new StructMapModel(repositoryManager);
  }
}
