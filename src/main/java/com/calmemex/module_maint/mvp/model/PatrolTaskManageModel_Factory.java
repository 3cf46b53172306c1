/*
 * Builds PatrolTaskManageModel instances for dependency injection. get() first constructs the
 * model with the repository manager from its provider, then sets the Gson and Application fields
 * through the members injector's static setters. Each provider is queried again on every get(), so
 * whether dependencies are shared between instances depends on the providers that are supplied.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolTaskManageModel_Factory implements Factory<PatrolTaskManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolTaskManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolTaskManageModel get() {
    // Constructor injection has to come first because the field setters need an existing instance,
    // and both fields stay null until their setters run.
    PatrolTaskManageModel instance = new PatrolTaskManageModel(repositoryManagerProvider.get());
    PatrolTaskManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolTaskManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor that keeps the same argument order.
   */
  public static PatrolTaskManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolTaskManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until they are
   * injected separately.
   */
  public static PatrolTaskManageModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolTaskManageModel(repositoryManager);
  }
}
