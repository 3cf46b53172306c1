/*
 * Produces PileLocationListModel instances for injection. get() constructs the model with the
 * repository manager from its provider, then sets Gson and Application through
 * PileLocationListModel_MembersInjector's static setters. The providers are kept in final fields
 * and asked for a value on each get(), so sharing of dependencies across instances is decided by
 * those providers.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PileLocationListModel_Factory implements Factory<PileLocationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PileLocationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PileLocationListModel get() {
    // The instance has to exist before the field setters can write to it, so construction comes
    // first.
    PileLocationListModel instance = new PileLocationListModel(repositoryManagerProvider.get());
    PileLocationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PileLocationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory method with the same argument order as the constructor.
   */
  public static PileLocationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PileLocationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson and mApplication remain null on the returned
   * model.
   */
  public static PileLocationListModel newInstance(IRepositoryManager repositoryManager) {
    return new PileLocationListModel(repositoryManager);
  }
}
