/*
 * Builds BasicBridgeInfoModel objects in two stages. get() first calls the constructor with a
 * repository manager, then assigns Gson and Application through the members injector's static
 * setters. newInstance performs only the constructor stage, so both fields stay null until
 * something injects them.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicBridgeInfoModel_Factory implements Factory<BasicBridgeInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Takes the repository manager first, the same order create() uses. A caller that mixes up the
   * two Gson and Application provider arguments would not compile, because their types differ.
   */
  public BasicBridgeInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call builds a new model and asks each provider again. The constructor has to run before
   * the setters, because they write into an instance that must already exist.
   */
  @Override
  public BasicBridgeInfoModel get() {
    BasicBridgeInfoModel instance = new BasicBridgeInfoModel(repositoryManagerProvider.get());
    BasicBridgeInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasicBridgeInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasicBridgeInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasicBridgeInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection completely. A caller that uses this must set mGson and mApplication
   * itself before anything reads them.
   */
  public static BasicBridgeInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new BasicBridgeInfoModel(repositoryManager);
  }
}
