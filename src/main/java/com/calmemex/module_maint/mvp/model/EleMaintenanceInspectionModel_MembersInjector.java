/*
 * Sets the Gson and Application fields of an EleMaintenanceInspectionModel that has already been
 * constructed. injectMembers() takes one value from each provider and writes them in order. The
 * static helpers let the factory set the same fields from values it already holds.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspectionModel_MembersInjector implements MembersInjector<EleMaintenanceInspectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceInspectionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceInspectionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceInspectionModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceInspectionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the model's field must stay non-private and in this package.
   */
  public static void injectMGson(EleMaintenanceInspectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EleMaintenanceInspectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
