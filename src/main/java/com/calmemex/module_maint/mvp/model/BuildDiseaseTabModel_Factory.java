/*
 * Creates BuildDiseaseTabModel objects for Dagger. get() resolves the repository manager provider
 * for the constructor, then fills mGson and mApplication through
 * BuildDiseaseTabModel_MembersInjector, giving a new instance per call.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildDiseaseTabModel_Factory implements Factory<BuildDiseaseTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildDiseaseTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuildDiseaseTabModel get() {
    // Order matters: the instance has to exist before its fields can be injected, so the
    // constructor sees null mGson and mApplication.
    BuildDiseaseTabModel instance = new BuildDiseaseTabModel(repositoryManagerProvider.get());
    BuildDiseaseTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildDiseaseTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps only the provider references; values are fetched inside get().
   */
  public static BuildDiseaseTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildDiseaseTabModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so callers using this must inject the two fields themselves.
   */
  public static BuildDiseaseTabModel newInstance(IRepositoryManager repositoryManager) {
    return new BuildDiseaseTabModel(repositoryManager);
  }
}
