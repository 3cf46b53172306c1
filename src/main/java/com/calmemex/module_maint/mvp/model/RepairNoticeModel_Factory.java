/*
 * Supplies RepairNoticeModel objects: get() hands the repository manager to the constructor, then
 * assigns mGson and mApplication through RepairNoticeModel_MembersInjector. create() merely stores
 * the providers, so resolving them waits until get() is called.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairNoticeModel_Factory implements Factory<RepairNoticeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairNoticeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a distinct model on every call and asks each provider again each time; the constructor
   * runs before either field is set.
   */
  @Override
  public RepairNoticeModel get() {
    RepairNoticeModel instance = new RepairNoticeModel(repositoryManagerProvider.get());
    RepairNoticeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairNoticeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairNoticeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairNoticeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection; the result has null mGson and mApplication.
   */
  public static RepairNoticeModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairNoticeModel(repositoryManager);
  }
}
