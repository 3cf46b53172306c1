/*
 * Creates StakeNoActivityModel instances for Dagger. get() builds the model from the repository
 * manager provider and then sets its Gson and Application fields through the members injector's
 * static setters. create() only bundles the providers into a factory, and newInstance() only calls
 * the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StakeNoActivityModel_Factory implements Factory<StakeNoActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StakeNoActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StakeNoActivityModel get() {
    // A new model is built on every call, and field injection comes after the constructor because
    // the setters need a live instance. The providers are read anew each time.
    StakeNoActivityModel instance = new StakeNoActivityModel(repositoryManagerProvider.get());
    StakeNoActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StakeNoActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StakeNoActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StakeNoActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication must be set separately before anything relies
   * on them.
   */
  public static StakeNoActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new StakeNoActivityModel(repositoryManager);
  }
}
