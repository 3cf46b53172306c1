/*
 * Produces BridgeSupperInfoModel instances for Dagger from three providers. get() builds the model
 * with a repository manager, then sets mGson and mApplication using the static methods of
 * BridgeSupperInfoModel_MembersInjector. No instance is cached, so every call gives a separate
 * model.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BridgeSupperInfoModel_Factory implements Factory<BridgeSupperInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BridgeSupperInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BridgeSupperInfoModel get() {
    // The constructor receives only the repository manager; the Gson and Application are absent
    // until the next two lines run.
    BridgeSupperInfoModel instance = new BridgeSupperInfoModel(repositoryManagerProvider.get());
    BridgeSupperInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BridgeSupperInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BridgeSupperInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BridgeSupperInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses both the providers and field injection, returning a model whose mGson and
   * mApplication are null.
   */
  public static BridgeSupperInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new BridgeSupperInfoModel(repositoryManager);
  }
}
