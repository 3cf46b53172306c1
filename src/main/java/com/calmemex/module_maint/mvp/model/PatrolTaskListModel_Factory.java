/*
 * Builds PatrolTaskListModel instances for the dependency graph. get constructs the model with the
 * repository manager, then assigns Gson and Application through the members injector's static
 * setters. Construction must come first because the setters act on the new instance. Each get call
 * creates a new model and reads all three providers again.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolTaskListModel_Factory implements Factory<PatrolTaskListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolTaskListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolTaskListModel get() {
    // The constructor runs before field injection, so code in the model's constructor cannot rely
    // on mGson or mApplication.
    PatrolTaskListModel instance = newInstance(repositoryManagerProvider.get());
    PatrolTaskListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolTaskListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolTaskListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolTaskListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; a model built only this way keeps mGson and mApplication
   * null.
   */
  public static PatrolTaskListModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolTaskListModel(repositoryManager);
  }
}
