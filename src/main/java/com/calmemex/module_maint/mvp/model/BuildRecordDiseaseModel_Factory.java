/*
 * Creates BuildRecordDiseaseModel instances for Dagger. get() calls the constructor with a
 * repository manager, then sets mGson and mApplication using
 * BuildRecordDiseaseModel_MembersInjector, so every call returns a new model.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildRecordDiseaseModel_Factory implements Factory<BuildRecordDiseaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildRecordDiseaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuildRecordDiseaseModel get() {
    // Field injection follows construction, so the constructor cannot use mGson or mApplication.
    BuildRecordDiseaseModel instance = new BuildRecordDiseaseModel(repositoryManagerProvider.get());
    BuildRecordDiseaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildRecordDiseaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds on to the providers; no dependency is resolved before get().
   */
  public static BuildRecordDiseaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildRecordDiseaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static BuildRecordDiseaseModel newInstance(IRepositoryManager repositoryManager) {
    return new BuildRecordDiseaseModel(repositoryManager);
  }
}
