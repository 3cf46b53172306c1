/*
 * Creates ApplyManageModel objects as a Dagger Factory: get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector, so
 * every call returns a new, fully injected model.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyManageModel_Factory implements Factory<ApplyManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyManageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyManageModel get() {
    // Constructor injection comes first because the field setters need an existing instance to
    // write into.
    ApplyManageModel instance = new ApplyManageModel(repositoryManagerProvider.get());
    // Each get() asks the providers again; whether the values are shared depends on how those
    // providers are scoped.
    ApplyManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyManageModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication stay null unless injected afterwards.
   */
  public static ApplyManageModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyManageModel(repositoryManager);
  }
}
