/*
 * Lets Dagger build a new ResetPasswordModel each time get() is called. The IRepositoryManager
 * provider feeds the constructor. The Gson and Application providers then fill the injected fields
 * through ResetPasswordModel_MembersInjector's static setters. create bundles the three providers
 * into a factory. newInstance gives a model with neither injected field set.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordModel_Factory implements Factory<ResetPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResetPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResetPasswordModel get() {
    // Constructing the model first is required, because both field setters write into this
    // instance.
    ResetPasswordModel instance = new ResetPasswordModel(repositoryManagerProvider.get());
    // Each provider is queried once per get(), so a model receives whatever values the providers
    // return at that moment.
    ResetPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResetPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResetPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection only. The caller must set mGson and mApplication separately if
   * it needs them.
   */
  public static ResetPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ResetPasswordModel(repositoryManager);
  }
}
