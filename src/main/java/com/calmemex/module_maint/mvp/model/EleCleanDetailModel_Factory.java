/*
 * Dagger factory for EleCleanDetailModel. get constructs a new model from the repository manager
 * provider, then sets Gson and Application through EleCleanDetailModel_MembersInjector's static
 * setters. Each provider is queried on every get, so any reuse of instances has to come from
 * outside this class.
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
public final class EleCleanDetailModel_Factory implements Factory<EleCleanDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleCleanDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleCleanDetailModel get() {
    // Constructor injection runs before field injection, because the setters below write into this
    // instance.
    EleCleanDetailModel instance = newInstance(repositoryManagerProvider.get());
    EleCleanDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleCleanDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Stores the three providers without calling them; resolution happens in get.
  public static EleCleanDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleCleanDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Creates the model with only the repository manager, so Gson and Application are null until
  // they are injected.
  public static EleCleanDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new EleCleanDetailModel(repositoryManager);
  }
}
