/*
 * Builds PatrolSignModel instances for the dependency graph. get first constructs the model with
 * the repository manager, then assigns Gson and Application through the members injector's static
 * setters. Each get call creates a new model and reads all three providers again. create only
 * stores the providers and does no work until get is called.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolSignModel_Factory implements Factory<PatrolSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolSignModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolSignModel get() {
    // The constructor runs before the fields are set, so the model's constructor must not use
    // mGson or mApplication.
    PatrolSignModel instance = newInstance(repositoryManagerProvider.get());
    PatrolSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolSignModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; a model made only this way keeps both injected fields
   * null.
   */
  public static PatrolSignModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolSignModel(repositoryManager);
  }
}
