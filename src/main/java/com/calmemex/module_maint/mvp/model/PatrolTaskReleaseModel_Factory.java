/*
 * Creates PatrolTaskReleaseModel instances for the injector. get() constructs the model from the
 * repository manager provider and then assigns Gson and Application through the static setters of
 * PatrolTaskReleaseModel_MembersInjector. The three providers are stored once, but each get()
 * calls them again, so whether instances share dependencies depends on how those providers behave.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolTaskReleaseModel_Factory implements Factory<PatrolTaskReleaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolTaskReleaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolTaskReleaseModel get() {
    // The model is built before its fields are set, because the setters operate on an existing
    // object.
    PatrolTaskReleaseModel instance = new PatrolTaskReleaseModel(repositoryManagerProvider.get());
    PatrolTaskReleaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolTaskReleaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with the same three providers in the same
   * order.
   */
  public static PatrolTaskReleaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolTaskReleaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set, leaving mGson and mApplication null.
   */
  public static PatrolTaskReleaseModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolTaskReleaseModel(repositoryManager);
  }
}
