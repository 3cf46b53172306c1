/*
 * Creates ProtectiveProtectiveModel instances: get() constructs the model with the repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector, so a model from get() has every dependency in place.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtectiveProtectiveModel_Factory implements Factory<ProtectiveProtectiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProtectiveProtectiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProtectiveProtectiveModel get() {
    // Builds a new instance on each call; nothing here caches the model.
    ProtectiveProtectiveModel instance = new ProtectiveProtectiveModel(repositoryManagerProvider.get());
    ProtectiveProtectiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProtectiveProtectiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a factory.
   */
  public static ProtectiveProtectiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProtectiveProtectiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication remain null until they are
   * injected separately.
   */
  public static ProtectiveProtectiveModel newInstance(IRepositoryManager repositoryManager) {
    return new ProtectiveProtectiveModel(repositoryManager);
  }
}
