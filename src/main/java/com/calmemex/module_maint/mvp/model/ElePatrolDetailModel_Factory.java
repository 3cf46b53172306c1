/*
 * Builds ElePatrolDetailModel objects for Dagger. get() constructs a new model from the provided
 * repository manager, then sets the Gson and Application fields through
 * ElePatrolDetailModel_MembersInjector's static setters. The constructor and create only store the
 * three providers, and each provider is read once per get(). newInstance leaves both fields unset.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElePatrolDetailModel_Factory implements Factory<ElePatrolDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElePatrolDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElePatrolDetailModel get() {
    // The instance is created before the setters run, because they assign its fields directly.
    ElePatrolDetailModel instance = new ElePatrolDetailModel(repositoryManagerProvider.get());
    ElePatrolDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElePatrolDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElePatrolDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElePatrolDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model without field injection; mGson and mApplication stay null until injectMembers is
   * applied.
   */
  public static ElePatrolDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ElePatrolDetailModel(repositoryManager);
  }
}
