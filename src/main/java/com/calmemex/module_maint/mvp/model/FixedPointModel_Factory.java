/*
 * Builds FixedPointModel instances for the dependency graph in two steps. The constructor receives
 * the repository manager, then the Gson and Application fields are filled through the static
 * setters of FixedPointModel_MembersInjector. The factory holds the three providers for its whole
 * life and queries each one once per get call, so whether models share a Gson or Application
 * depends on the providers passed to create.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixedPointModel_Factory implements Factory<FixedPointModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FixedPointModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are assigned only after the constructor returns, so FixedPointModel's constructor
   * always sees mGson and mApplication as null.
   */
  @Override
  public FixedPointModel get() {
    FixedPointModel instance = newInstance(repositoryManagerProvider.get());
    FixedPointModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FixedPointModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FixedPointModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FixedPointModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection; a caller using only this method gets an instance
   * whose mGson and mApplication stay null.
   */
  public static FixedPointModel newInstance(IRepositoryManager repositoryManager) {
    return new FixedPointModel(repositoryManager);
  }
}
