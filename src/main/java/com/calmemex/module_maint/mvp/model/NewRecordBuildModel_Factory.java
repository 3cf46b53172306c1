/*
 * Creates NewRecordBuildModel objects for the dependency graph. It first builds the model with the
 * repository manager, then fills the Gson and Application fields through
 * NewRecordBuildModel_MembersInjector's static setters. The three providers are kept for the
 * factory's lifetime and each is read once per get call, so sharing of the injected objects
 * follows from the providers passed to create.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRecordBuildModel_Factory implements Factory<NewRecordBuildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecordBuildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection comes strictly after the constructor, so mGson and mApplication are null while
   * NewRecordBuildModel's constructor runs.
   */
  @Override
  public NewRecordBuildModel get() {
    NewRecordBuildModel instance = newInstance(repositoryManagerProvider.get());
    NewRecordBuildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewRecordBuildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewRecordBuildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecordBuildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs only construction; a model obtained solely from this method keeps null mGson and
   * mApplication.
   */
  public static NewRecordBuildModel newInstance(IRepositoryManager repositoryManager) {
    return new NewRecordBuildModel(repositoryManager);
  }
}
