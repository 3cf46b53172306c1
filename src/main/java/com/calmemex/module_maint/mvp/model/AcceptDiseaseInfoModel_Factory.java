package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates AcceptDiseaseInfoModel objects for Dagger. get() constructs the model with the
 * repository manager, then sets Gson and Application through the members injector's static
 * helpers. Each call to get() resolves all three providers again and returns a separate instance,
 * so ActivityScope sharing must come from the component that wraps this factory.
 */
public final class AcceptDiseaseInfoModel_Factory implements Factory<AcceptDiseaseInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptDiseaseInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AcceptDiseaseInfoModel get() {
    // Field injection happens after the constructor, so the fields cannot be used inside it.
    AcceptDiseaseInfoModel instance = new AcceptDiseaseInfoModel(repositoryManagerProvider.get());
    AcceptDiseaseInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AcceptDiseaseInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AcceptDiseaseInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only captures the providers; lookups are deferred until get() is called.
    return new AcceptDiseaseInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the injected fields stay null unless the caller sets them.
   */
  public static AcceptDiseaseInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new AcceptDiseaseInfoModel(repositoryManager);
  }
}
