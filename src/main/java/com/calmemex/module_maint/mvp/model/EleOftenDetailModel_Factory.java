/*
 * Builds EleOftenDetailModel objects for Dagger. get() constructs a new model from the provided
 * repository manager, then sets its Gson and Application fields through
 * EleOftenDetailModel_MembersInjector's static setters. create and the constructor only store the
 * providers, and nothing is resolved until get() runs. newInstance skips field injection
 * altogether.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleOftenDetailModel_Factory implements Factory<EleOftenDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleOftenDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleOftenDetailModel get() {
    // Constructor injection comes first because the two field setters need the instance to exist.
    EleOftenDetailModel instance = new EleOftenDetailModel(repositoryManagerProvider.get());
    EleOftenDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleOftenDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleOftenDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleOftenDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are null unless they are injected later.
   */
  public static EleOftenDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new EleOftenDetailModel(repositoryManager);
  }
}
