/*
 * Creates AcceptCheckModel objects for Dagger. get() first calls the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static helpers. Each call to get() asks every provider again and returns a new model. The
 * factory keeps no instance of its own.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptCheckModel_Factory implements Factory<AcceptCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcceptCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AcceptCheckModel get() {
    // Construction comes before field injection, so the fields are still null while the
    // constructor runs.
    AcceptCheckModel instance = new AcceptCheckModel(repositoryManagerProvider.get());
    AcceptCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AcceptCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AcceptCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create simply wraps the three providers. Nothing is resolved until get() is called.
    return new AcceptCheckModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay null unless the caller injects
   * them afterwards.
   */
  public static AcceptCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new AcceptCheckModel(repositoryManager);
  }
}
