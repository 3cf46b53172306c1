/*
 * Builds PatrolSignUnTaskModel instances for the dependency graph. get constructs the model with
 * the repository manager, then assigns Gson and Application through the members injector's static
 * setters. The setters need the new instance, so construction comes first. Each get call creates a
 * new model and reads all three providers again.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolSignUnTaskModel_Factory implements Factory<PatrolSignUnTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolSignUnTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolSignUnTaskModel get() {
    // Constructor injection happens before field injection, so the model's constructor cannot rely
    // on mGson or mApplication.
    PatrolSignUnTaskModel instance = newInstance(repositoryManagerProvider.get());
    PatrolSignUnTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolSignUnTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolSignUnTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolSignUnTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain constructor call without field injection; a model built only this way keeps mGson and
   * mApplication null.
   */
  public static PatrolSignUnTaskModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolSignUnTaskModel(repositoryManager);
  }
}
