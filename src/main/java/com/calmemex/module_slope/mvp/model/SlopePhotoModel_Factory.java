/*
 * Makes SlopePhotoModel instances for Dagger. get() builds the model with a repository manager
 * from its provider, then sets mGson and mApplication via SlopePhotoModel_MembersInjector's static
 * setters. create() stores the three providers. newInstance() constructs without injection.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlopePhotoModel_Factory implements Factory<SlopePhotoModel> {
  // Gives the IRepositoryManager used by the constructor on every get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SlopePhotoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SlopePhotoModel get() {
    // A fresh model per call. The fields are written after the constructor returns, so it cannot
    // depend on them.
    SlopePhotoModel instance = new SlopePhotoModel(repositoryManagerProvider.get());
    SlopePhotoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SlopePhotoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SlopePhotoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SlopePhotoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // mGson and mApplication stay null on the result, because field injection is skipped.
  public static SlopePhotoModel newInstance(IRepositoryManager repositoryManager) {
    return new SlopePhotoModel(repositoryManager);
  }
}
