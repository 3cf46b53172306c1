/*
 * Supplies BuildQuantitiesModel instances to Dagger. Each get() builds one from the repository
 * manager provider and then injects mGson and mApplication through the static methods of
 * BuildQuantitiesModel_MembersInjector, so callers always receive a separate, fully set instance.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildQuantitiesModel_Factory implements Factory<BuildQuantitiesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildQuantitiesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuildQuantitiesModel get() {
    // Until the two injector calls below finish, the model's Gson and Application fields are null.
    BuildQuantitiesModel instance = new BuildQuantitiesModel(repositoryManagerProvider.get());
    BuildQuantitiesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildQuantitiesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling any of them.
   */
  public static BuildQuantitiesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildQuantitiesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; Gson and Application stay null.
   */
  public static BuildQuantitiesModel newInstance(IRepositoryManager repositoryManager) {
    return new BuildQuantitiesModel(repositoryManager);
  }
}
