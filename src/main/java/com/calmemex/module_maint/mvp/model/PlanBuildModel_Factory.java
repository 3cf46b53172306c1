/*
 * Builds PlanBuildModel objects for Dagger. get() calls the constructor with the repository
 * manager, then sets the Gson and Application fields through PlanBuildModel_MembersInjector, so
 * every instance it returns has all three dependencies.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanBuildModel_Factory implements Factory<PlanBuildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanBuildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call creates a new instance and pulls a fresh value from each provider. The fields are
   * set only after the constructor returns, so the constructor cannot use mGson or mApplication.
   */
  @Override
  public PlanBuildModel get() {
    PlanBuildModel instance = new PlanBuildModel(repositoryManagerProvider.get());
    PlanBuildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanBuildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanBuildModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlanBuildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null until something
   * injects them.
   */
  public static PlanBuildModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanBuildModel(repositoryManager);
  }
}
