/*
 * Builds BasicDataModel in two steps. The repository manager goes in through the constructor, then
 * Gson and Application are set through the members injector's static setters. Every get call asks
 * all three providers again, so sharing of instances rests on the providers passed in.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicDataModel_Factory implements Factory<BasicDataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasicDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasicDataModel get() {
    // The fields are assigned only after the constructor returns, so code in the constructor sees
    // mGson and mApplication as null.
    BasicDataModel instance = newInstance(repositoryManagerProvider.get());
    BasicDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static BasicDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicDataModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so callers using this path must set the two fields themselves or they
   * stay null.
   */
  public static BasicDataModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicDataModel(repositoryManager);
  }
}
