/*
 * Builds EleMaintenanceInspecationDetailModel instances for dependency injection. get() constructs
 * the model from the repository manager provider, then sets its Gson and Application fields
 * through the static helpers of EleMaintenanceInspecationDetailModel_MembersInjector, so every
 * model it returns has both fields set. create() wraps the three providers in a new factory, and
 * newInstance() only runs the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceInspecationDetailModel_Factory implements Factory<EleMaintenanceInspecationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceInspecationDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceInspecationDetailModel get() {
    // Constructor injection has to come first because field injection needs an existing instance,
    // so the two inject calls must stay after this line.
    EleMaintenanceInspecationDetailModel instance = new EleMaintenanceInspecationDetailModel(repositoryManagerProvider.get());
    EleMaintenanceInspecationDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceInspecationDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceInspecationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceInspecationDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this leaves mGson and mApplication at their defaults, so the caller has to
   * inject them separately.
   */
  public static EleMaintenanceInspecationDetailModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EleMaintenanceInspecationDetailModel(repositoryManager);
  }
}
