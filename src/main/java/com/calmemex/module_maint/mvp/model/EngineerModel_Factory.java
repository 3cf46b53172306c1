/*
 * Builds EngineerModel for Dagger. get() runs the constructor with a repository manager, then sets
 * mGson and mApplication through EngineerModel_MembersInjector, so the instance is returned fully
 * injected. Each get() call pulls fresh values from all three providers, and this class caches
 * nothing. create and newInstance are the static hooks the component calls.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngineerModel_Factory implements Factory<EngineerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EngineerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EngineerModel get() {
    // Constructor injection comes first because the field setters need an existing instance.
    EngineerModel instance = newInstance(repositoryManagerProvider.get());
    EngineerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EngineerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EngineerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EngineerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EngineerModel newInstance(IRepositoryManager repositoryManager) {
    return new EngineerModel(repositoryManager);
  }
}
