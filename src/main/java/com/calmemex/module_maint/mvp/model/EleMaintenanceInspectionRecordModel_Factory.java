/*
 * Creates EleMaintenanceInspectionRecordModel objects for Dagger in two stages: the repository
 * manager is passed to the constructor, then Gson and the Application are written into the new
 * object's fields through the static setters of its members injector. Each call to get asks all
 * three providers for a value again, so whether objects are shared depends on how those providers
 * are scoped.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceInspectionRecordModel_Factory implements Factory<EleMaintenanceInspectionRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceInspectionRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceInspectionRecordModel get() {
    // Construction must come first because the field setters below need an existing instance to
    // write into.
    EleMaintenanceInspectionRecordModel instance = newInstance(repositoryManagerProvider.get());
    EleMaintenanceInspectionRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceInspectionRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceInspectionRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceInspectionRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so an object made here without the factory's get keeps mGson and
   * mApplication null.
   */
  public static EleMaintenanceInspectionRecordModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EleMaintenanceInspectionRecordModel(repositoryManager);
  }
}
