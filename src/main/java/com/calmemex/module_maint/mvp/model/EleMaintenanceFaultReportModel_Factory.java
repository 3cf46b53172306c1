/*
 * Dagger factory that builds EleMaintenanceFaultReportModel. It calls the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector. Each
 * get() call reads every provider again and returns a new, fully injected instance, while the
 * activity scope is applied by whatever caches this factory.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceFaultReportModel_Factory implements Factory<EleMaintenanceFaultReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The three providers are held and queried lazily, only when get() runs.
   */
  public EleMaintenanceFaultReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceFaultReportModel get() {
    // Constructor injection must come first because field injection needs an existing instance.
    // The two field setters then run in the same order as injectMembers.
    EleMaintenanceFaultReportModel instance = new EleMaintenanceFaultReportModel(repositoryManagerProvider.get());
    EleMaintenanceFaultReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceFaultReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that wraps the given providers without calling any of them.
   */
  public static EleMaintenanceFaultReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceFaultReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so mGson and mApplication stay null unless they are injected
   * separately afterwards.
   */
  public static EleMaintenanceFaultReportModel newInstance(IRepositoryManager repositoryManager) {
    return new EleMaintenanceFaultReportModel(repositoryManager);
  }
}
