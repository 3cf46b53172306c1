/*
 * Supplies PatrolDetailModel instances to the dependency graph. get constructs the model from the
 * repository manager, then writes its Gson and Application fields through
 * PatrolDetailModel_MembersInjector's static setters. Every call reads all three providers again
 * and returns a new object. create builds the factory itself, and newInstance only calls the
 * constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolDetailModel_Factory implements Factory<PatrolDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PatrolDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PatrolDetailModel get() {
    // The injected fields are set only after newInstance returns, so they are not available during
    // construction.
    PatrolDetailModel instance = newInstance(repositoryManagerProvider.get());
    PatrolDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PatrolDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PatrolDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PatrolDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PatrolDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PatrolDetailModel(repositoryManager);
  }
}
