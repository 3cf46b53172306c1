package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds VersionCheckModel instances for dependency injection. The model is first constructed from
 * the repository manager, then its Gson and Application fields are filled by
 * VersionCheckModel_MembersInjector's static setters. The three providers are captured at
 * construction and each is read once per get().
 */
public final class VersionCheckModel_Factory implements Factory<VersionCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VersionCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VersionCheckModel get() {
    // Fields are assigned only after the object exists, so they are null throughout the
    // VersionCheckModel constructor. Each invocation yields its own new model.
    VersionCheckModel instance = newInstance(repositoryManagerProvider.get());
    VersionCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VersionCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VersionCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VersionCheckModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This handles construction alone, and get() adds field injection afterwards. A model from this
   * method by itself has null Gson and Application fields.
   */
  public static VersionCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new VersionCheckModel(repositoryManager);
  }
}
