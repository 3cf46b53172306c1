package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OftenDiseaseRecModel on every get() call and caches nothing itself.
 */
public final class OftenDiseaseRecModel_Factory implements Factory<OftenDiseaseRecModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenDiseaseRecModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OftenDiseaseRecModel get() {
    // Field injection follows construction, so the constructor cannot use mGson or mApplication.
    OftenDiseaseRecModel instance = newInstance(repositoryManagerProvider.get());
    OftenDiseaseRecModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OftenDiseaseRecModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Providers are kept unresolved, so dependencies are fetched only when get() is called.
   */
  public static OftenDiseaseRecModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenDiseaseRecModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OftenDiseaseRecModel newInstance(IRepositoryManager repositoryManager) {
    return new OftenDiseaseRecModel(repositoryManager);
  }
}
