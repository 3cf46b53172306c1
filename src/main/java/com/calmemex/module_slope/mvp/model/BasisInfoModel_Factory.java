/*
 * Creates BasisInfoModel instances for dependency injection. It keeps three providers: one
 * supplies the constructor's repository manager, and the other two supply the Gson and Application
 * fields. get() sets those fields through the members-injector helpers right after construction.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasisInfoModel_Factory implements Factory<BasisInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasisInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasisInfoModel get() {
    // Construction comes first because the injected fields can only be written on an existing
    // instance.
    BasisInfoModel instance = new BasisInfoModel(repositoryManagerProvider.get());
    // Every get() call reads each provider again, so sharing of the Gson or Application instance
    // is decided by the providers.
    BasisInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasisInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BasisInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasisInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null, since only the constructor runs here.
   */
  public static BasisInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new BasisInfoModel(repositoryManager);
  }
}
