package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DiseaseAttrbuiteModel instances. get() passes a repository manager to the constructor and
 * then sets the Gson and Application fields through DiseaseAttrbuiteModel_MembersInjector, so the
 * caller receives a fully populated model. Each call creates a distinct model from freshly read
 * provider values. create() merely stores the three providers, and newInstance() runs only the
 * constructor, which leaves mGson and mApplication unset.
 */
public final class DiseaseAttrbuiteModel_Factory implements Factory<DiseaseAttrbuiteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DiseaseAttrbuiteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before the setters because they need the new instance as their target.
   */
  @Override
  public DiseaseAttrbuiteModel get() {
    DiseaseAttrbuiteModel instance = new DiseaseAttrbuiteModel(repositoryManagerProvider.get());
    DiseaseAttrbuiteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DiseaseAttrbuiteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DiseaseAttrbuiteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DiseaseAttrbuiteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor dependency is supplied here; field injection has to happen elsewhere.
   */
  public static DiseaseAttrbuiteModel newInstance(IRepositoryManager repositoryManager) {
    return new DiseaseAttrbuiteModel(repositoryManager);
  }
}
