/*
 * Supplies EleMaintenanceMeasurementModel objects to Dagger. The three providers are kept as
 * given. get first constructs the model from the repository manager, then writes Gson and
 * Application into its fields through the measurement members injector, and returns a fresh object
 * on every call. create and the constructor are interchangeable ways to build the factory.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EleMaintenanceMeasurementModel_Factory implements Factory<EleMaintenanceMeasurementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceMeasurementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EleMaintenanceMeasurementModel get() {
    // The field setters follow construction because they assign to fields of this instance.
    EleMaintenanceMeasurementModel instance = newInstance(repositoryManagerProvider.get());
    EleMaintenanceMeasurementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EleMaintenanceMeasurementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EleMaintenanceMeasurementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceMeasurementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so callers that use only this method get null mGson and
   * mApplication.
   */
  public static EleMaintenanceMeasurementModel newInstance(IRepositoryManager repositoryManager) {
    return new EleMaintenanceMeasurementModel(repositoryManager);
  }
}
