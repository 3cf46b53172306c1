/*
 * Builds EleMaintenanceTaskDetailActivityModel objects for Dagger. get() makes a new model on
 * every call: it passes the repository manager from its provider to the constructor, then fills
 * the Gson and Application fields through the static setters of the matching members injector. The
 * three providers are fixed at construction and each is queried once per get(). newInstance only
 * runs the constructor, so its result has both injected fields null.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceTaskDetailActivityModel_Factory implements Factory<EleMaintenanceTaskDetailActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceTaskDetailActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceTaskDetailActivityModel get() {
    // The constructor has to run first because the two field setters below need an existing
    // instance to write into.
    EleMaintenanceTaskDetailActivityModel instance = new EleMaintenanceTaskDetailActivityModel(repositoryManagerProvider.get());
    EleMaintenanceTaskDetailActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceTaskDetailActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceTaskDetailActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceTaskDetailActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers that take this path get no field injection, so mGson and mApplication stay null unless
   * injectMembers is run on the result afterwards.
   */
  public static EleMaintenanceTaskDetailActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new EleMaintenanceTaskDetailActivityModel(repositoryManager);
  }
}
