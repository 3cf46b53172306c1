/*
 * Creates a TollStationInfoModel for the dependency graph. get builds it through the constructor
 * with the repository manager, then sets its Gson and Application fields with the static setters
 * of TollStationInfoModel_MembersInjector, so each call yields a new, fully populated instance.
 * create just wraps the three providers, while newInstance runs only the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TollStationInfoModel_Factory implements Factory<TollStationInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TollStationInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TollStationInfoModel get() {
    // Fields can only be set once the object exists, so construction comes first. The factory
    // keeps no instance, and each provider is asked anew on every call.
    TollStationInfoModel instance = new TollStationInfoModel(repositoryManagerProvider.get());
    TollStationInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TollStationInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TollStationInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TollStationInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TollStationInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new TollStationInfoModel(repositoryManager);
  }
}
