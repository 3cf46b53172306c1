/*
 * Builds PatrolRecordInfoModel instances for the dependency graph. get constructs the model with
 * the repository manager, then assigns Gson and Application through the members injector's static
 * setters. The field setters need the new instance, so construction must come first. Each get call
 * creates a new model and reads all three providers again.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolRecordInfoModel_Factory implements Factory<PatrolRecordInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolRecordInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolRecordInfoModel get() {
    // Constructor injection happens before field injection, so code in the model's constructor
    // cannot rely on mGson or mApplication.
    PatrolRecordInfoModel instance = newInstance(repositoryManagerProvider.get());
    PatrolRecordInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolRecordInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolRecordInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolRecordInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain constructor call with no field injection; a model obtained only this way keeps mGson
   * and mApplication null.
   */
  public static PatrolRecordInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolRecordInfoModel(repositoryManager);
  }
}
