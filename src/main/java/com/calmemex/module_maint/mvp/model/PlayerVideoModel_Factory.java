/*
 * Supplies PlayerVideoModel objects. get() runs the constructor with the repository manager, then
 * sets mGson and mApplication through PlayerVideoModel_MembersInjector, so each model it returns
 * is fully wired.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerVideoModel_Factory implements Factory<PlayerVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayerVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new model is created on each call and each provider is asked again. Because the fields are
   * assigned after construction, the constructor must not rely on them.
   */
  @Override
  public PlayerVideoModel get() {
    PlayerVideoModel instance = new PlayerVideoModel(repositoryManagerProvider.get());
    PlayerVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayerVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlayerVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlayerVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the result has null mGson and mApplication until injected separately.
   */
  public static PlayerVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new PlayerVideoModel(repositoryManager);
  }
}
