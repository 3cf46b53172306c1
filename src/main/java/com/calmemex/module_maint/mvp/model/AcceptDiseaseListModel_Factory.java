package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AcceptDiseaseListModel objects for Dagger. get() calls the constructor with the
 * repository manager from its provider, then sets Gson and Application through the members
 * injector's static helpers. No instance is cached here; every call to get() resolves the
 * providers again and returns a new model.
 */
public final class AcceptDiseaseListModel_Factory implements Factory<AcceptDiseaseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptDiseaseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AcceptDiseaseListModel get() {
    // The constructor runs before the two field writes, so those fields are null during
    // construction.
    AcceptDiseaseListModel instance = new AcceptDiseaseListModel(repositoryManagerProvider.get());
    AcceptDiseaseListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AcceptDiseaseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AcceptDiseaseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create stores the three providers and resolves nothing until get() is called.
    return new AcceptDiseaseListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so mGson and mApplication remain null unless the caller sets
   * them.
   */
  public static AcceptDiseaseListModel newInstance(IRepositoryManager repositoryManager) {
    return new AcceptDiseaseListModel(repositoryManager);
  }
}
