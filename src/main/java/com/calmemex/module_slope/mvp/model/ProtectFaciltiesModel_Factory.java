/*
 * Produces ProtectFaciltiesModel instances for Dagger. get() constructs the model with a
 * repository manager from its provider, then assigns Gson and Application using the static setters
 * of ProtectFaciltiesModel_MembersInjector. create() keeps the three providers. newInstance()
 * performs construction without any field injection.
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
public final class ProtectFaciltiesModel_Factory implements Factory<ProtectFaciltiesModel> {
  // Yields the IRepositoryManager passed into the model's constructor each time get() runs.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProtectFaciltiesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProtectFaciltiesModel get() {
    // Every call returns a fresh model. Fields are set only after the constructor finishes, so the
    // constructor sees them as null.
    ProtectFaciltiesModel instance = new ProtectFaciltiesModel(repositoryManagerProvider.get());
    ProtectFaciltiesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProtectFaciltiesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProtectFaciltiesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProtectFaciltiesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose mGson and mApplication are still null. The caller must set them before
  // use.
  public static ProtectFaciltiesModel newInstance(IRepositoryManager repositoryManager) {
    return new ProtectFaciltiesModel(repositoryManager);
  }
}
