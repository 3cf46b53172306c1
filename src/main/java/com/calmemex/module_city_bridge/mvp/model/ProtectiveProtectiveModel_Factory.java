package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces ProtectiveProtectiveModel instances for dependency injection. get() constructs the
 * model from the repository manager provider and then writes the Gson and Application fields using
 * ProtectiveProtectiveModel_MembersInjector's static setters. The providers are stored once, and
 * each of them is queried a single time per get().
 */
public final class ProtectiveProtectiveModel_Factory implements Factory<ProtectiveProtectiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProtectiveProtectiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProtectiveProtectiveModel get() {
    // The model must exist before its fields can be assigned, so the Gson and Application fields
    // are still null during its constructor. Every call creates a separate instance.
    ProtectiveProtectiveModel instance = newInstance(repositoryManagerProvider.get());
    ProtectiveProtectiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProtectiveProtectiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProtectiveProtectiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProtectiveProtectiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This covers construction only, and get() follows it with field injection. Used alone, it
   * leaves both injected fields null.
   */
  public static ProtectiveProtectiveModel newInstance(IRepositoryManager repositoryManager) {
    return new ProtectiveProtectiveModel(repositoryManager);
  }
}
