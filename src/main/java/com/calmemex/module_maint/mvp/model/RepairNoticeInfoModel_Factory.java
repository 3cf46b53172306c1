/*
 * Builds RepairNoticeInfoModel objects. get() passes the repository manager to the constructor,
 * which the model needs for requestPatrolRecordDetail, then sets mGson and mApplication through
 * RepairNoticeInfoModel_MembersInjector.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairNoticeInfoModel_Factory implements Factory<RepairNoticeInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairNoticeInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a new model and re-queries all three providers; the injected fields are
   * assigned only after the constructor returns.
   */
  @Override
  public RepairNoticeInfoModel get() {
    RepairNoticeInfoModel instance = new RepairNoticeInfoModel(repositoryManagerProvider.get());
    RepairNoticeInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairNoticeInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairNoticeInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairNoticeInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model can already make its service request, since that uses only the repository
   * manager, but mGson and mApplication stay null until injected.
   */
  public static RepairNoticeInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new RepairNoticeInfoModel(repositoryManager);
  }
}
