/*
 * Dagger factory for EleCleanModel. get builds a new model from the repository manager provider,
 * then fills Gson and Application through EleCleanModel_MembersInjector's static setters. All
 * providers are read at get time, once per call.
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
public final class EleCleanModel_Factory implements Factory<EleCleanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleCleanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleCleanModel get() {
    // The model must be constructed before its fields can be assigned, so this step precedes the
    // injector calls.
    EleCleanModel instance = newInstance(repositoryManagerProvider.get());
    EleCleanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleCleanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Holds the providers only; nothing is resolved until get runs.
  public static EleCleanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleCleanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Yields a model whose Gson and Application are still null; they must be injected separately if
  // needed.
  public static EleCleanModel newInstance(IRepositoryManager repositoryManager) {
    return new EleCleanModel(repositoryManager);
  }
}
