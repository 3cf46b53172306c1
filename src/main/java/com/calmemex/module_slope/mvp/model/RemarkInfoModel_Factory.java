/*
 * Supplies RemarkInfoModel instances to Dagger. get() calls the constructor with the provided
 * repository manager, then sets mGson and mApplication via RemarkInfoModel_MembersInjector's
 * static setters. create() holds the three providers. newInstance() only constructs.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemarkInfoModel_Factory implements Factory<RemarkInfoModel> {
  // Provides the IRepositoryManager argument for the constructor on each get().
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemarkInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RemarkInfoModel get() {
    // A separate model per call. The two fields are written after construction, so the constructor
    // cannot use them.
    RemarkInfoModel instance = new RemarkInfoModel(repositoryManagerProvider.get());
    RemarkInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RemarkInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RemarkInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemarkInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // No field injection here, so mGson and mApplication are null in the returned model.
  public static RemarkInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new RemarkInfoModel(repositoryManager);
  }
}
