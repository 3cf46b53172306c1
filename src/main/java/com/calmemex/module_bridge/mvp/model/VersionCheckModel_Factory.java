/*
 * Creates VersionCheckModel instances by first calling the constructor with the repository
 * manager, then assigning Gson and Application through VersionCheckModel_MembersInjector's static
 * setters. Every get call returns a new model and queries each of the three providers once.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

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

  /**
   * The model is constructed before its fields are set, so code in its constructor cannot rely on
   * mGson or mApplication.
   */
  @Override
  public VersionCheckModel get() {
    VersionCheckModel instance = new VersionCheckModel(repositoryManagerProvider.get());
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
   * Skips field injection entirely; the returned model's Gson and Application remain null until
   * assigned.
   */
  public static VersionCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new VersionCheckModel(repositoryManager);
  }
}
