/*
 * Supplies new BridgeSubInfoModel instances for Dagger. Each get() resolves the repository manager
 * for the constructor, then injects Gson and Application, in that order, through the static
 * setters of BridgeSubInfoModel_MembersInjector.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BridgeSubInfoModel_Factory implements Factory<BridgeSubInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BridgeSubInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BridgeSubInfoModel get() {
    // Construction must come first because the setters need an instance; until they run, the
    // model's mGson and mApplication are null.
    BridgeSubInfoModel instance = new BridgeSubInfoModel(repositoryManagerProvider.get());
    BridgeSubInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BridgeSubInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static BridgeSubInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BridgeSubInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication.
   */
  public static BridgeSubInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new BridgeSubInfoModel(repositoryManager);
  }
}
