/*
 * Builds BuildRecordModel instances for Dagger. It first calls the constructor with the repository
 * manager, then sets the Gson and Application fields through the matching members injector. The
 * factory keeps no instance, so each get() call yields a new model, and any scoping has to wrap
 * this factory.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildRecordModel_Factory implements Factory<BuildRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuildRecordModel get() {
    // The constructor runs first and the fields are set second, because fields can only be
    // assigned on an object that exists. Each provider is asked once per call.
    BuildRecordModel instance = new BuildRecordModel(repositoryManagerProvider.get());
    BuildRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuildRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null on the returned model.
   */
  public static BuildRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new BuildRecordModel(repositoryManager);
  }
}
