/*
 * Supplies PatrolMapModel instances to the dependency graph. get constructs the model from the
 * repository manager, then sets Gson and Application through PatrolMapModel_MembersInjector's
 * static setters. Each get call reads all three providers and returns a new model. create builds
 * the factory, and newInstance only calls the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolMapModel_Factory implements Factory<PatrolMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolMapModel get() {
    // The fields can only be assigned after the constructor returns, so they are null during
    // construction.
    PatrolMapModel instance = newInstance(repositoryManagerProvider.get());
    PatrolMapModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolMapModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolMapModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PatrolMapModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolMapModel(repositoryManager);
  }
}
