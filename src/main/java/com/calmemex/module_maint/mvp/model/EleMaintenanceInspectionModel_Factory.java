/*
 * Builds EleMaintenanceInspectionModel instances for dependency injection. get() constructs the
 * model from the repository manager provider, then sets its Gson and Application fields through
 * the static helpers of EleMaintenanceInspectionModel_MembersInjector, so every model it returns
 * has both fields set. create() wraps the three providers in a new factory, and newInstance() only
 * runs the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceInspectionModel_Factory implements Factory<EleMaintenanceInspectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceInspectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceInspectionModel get() {
    // The instance has to exist before the two field writes below can run, so this ordering must
    // stay.
    EleMaintenanceInspectionModel instance = new EleMaintenanceInspectionModel(repositoryManagerProvider.get());
    EleMaintenanceInspectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceInspectionModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceInspectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceInspectionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this skips field injection, so mGson and mApplication remain unset until the
   * caller injects them.
   */
  public static EleMaintenanceInspectionModel newInstance(IRepositoryManager repositoryManager) {
    return new EleMaintenanceInspectionModel(repositoryManager);
  }
}
