/*
 * Builds EleMaintenanceFaultReportListModel instances for Dagger. get() passes the repository
 * manager to the constructor and then sets mGson and mApplication through the members injector's
 * static setters. The providers are kept from construction and read again on every get(), so each
 * call creates a new model. newInstance() runs only the constructor.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceFaultReportListModel_Factory
    implements Factory<EleMaintenanceFaultReportListModel> {
  /**
   * Supplies the constructor argument, while the other two providers serve the field setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceFaultReportListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The two setters need an existing instance, so construction must come first.
   */
  @Override
  public EleMaintenanceFaultReportListModel get() {
    EleMaintenanceFaultReportListModel instance =
        new EleMaintenanceFaultReportListModel(repositoryManagerProvider.get());
    EleMaintenanceFaultReportListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceFaultReportListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking repository, Gson and Application providers in
   * that order.
   */
  public static EleMaintenanceFaultReportListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceFaultReportListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication unset.
   */
  public static EleMaintenanceFaultReportListModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EleMaintenanceFaultReportListModel(repositoryManager);
  }
}
