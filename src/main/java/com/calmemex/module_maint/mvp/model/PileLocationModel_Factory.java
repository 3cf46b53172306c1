/*
 * Supplies PileLocationModel instances to the injector. get() builds the model from the repository
 * manager provider and then assigns Gson and Application through
 * PileLocationModel_MembersInjector's static setters. Providers are stored once and called on
 * every get(), so reuse of dependencies depends on the providers themselves.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PileLocationModel_Factory implements Factory<PileLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PileLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PileLocationModel get() {
    // Construction must precede the field setters, since they write into this instance.
    PileLocationModel instance = new PileLocationModel(repositoryManagerProvider.get());
    PileLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PileLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static PileLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PileLocationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the injected fields unset: the model returned here has null mGson and mApplication.
   */
  public static PileLocationModel newInstance(IRepositoryManager repositoryManager) {
    return new PileLocationModel(repositoryManager);
  }
}
