/*
 * Dagger factory for EleMaintenanceInspectionResultModel. get builds the model from the repository
 * manager through newInstance, then sets Gson and then Application on its fields via the result
 * model's members injector, and returns it. Each call yields a new object and asks every provider
 * again. create is a static shortcut for the constructor, taking the same three providers.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceInspectionResultModel_Factory implements Factory<EleMaintenanceInspectionResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceInspectionResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceInspectionResultModel get() {
    // The constructor receives only the repository manager; the other two values are not present
    // until the setters on the next lines run.
    EleMaintenanceInspectionResultModel instance = newInstance(repositoryManagerProvider.get());
    EleMaintenanceInspectionResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceInspectionResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceInspectionResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceInspectionResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving both injected fields null.
   */
  public static EleMaintenanceInspectionResultModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EleMaintenanceInspectionResultModel(repositoryManager);
  }
}
