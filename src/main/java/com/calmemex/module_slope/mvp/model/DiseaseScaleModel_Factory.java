package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates DiseaseScaleModel instances in two stages. The constructor takes a repository manager,
 * and DiseaseScaleModel_MembersInjector then fills the Gson and Application fields. Every get()
 * call makes a new model from fresh provider values. The static create() only wraps the three
 * providers, and newInstance() stops after construction, so its model keeps null mGson and
 * mApplication until they are injected.
 */
public final class DiseaseScaleModel_Factory implements Factory<DiseaseScaleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiseaseScaleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field setters can only run once the object exists, so construction comes first.
   */
  @Override
  public DiseaseScaleModel get() {
    DiseaseScaleModel instance = new DiseaseScaleModel(repositoryManagerProvider.get());
    DiseaseScaleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DiseaseScaleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DiseaseScaleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DiseaseScaleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields remain unset on this path and must be filled separately.
   */
  public static DiseaseScaleModel newInstance(IRepositoryManager repositoryManager) {
    return new DiseaseScaleModel(repositoryManager);
  }
}
