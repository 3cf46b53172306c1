/*
 * Sets the Gson and Application fields of an EleMaintenanceInspecationReportModel that has already
 * been constructed. injectMembers() takes one value from each provider and writes them in order.
 * The static helpers let the factory set the same fields from values it already holds.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspecationReportModel_MembersInjector implements MembersInjector<EleMaintenanceInspecationReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceInspecationReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceInspecationReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceInspecationReportModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceInspecationReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which requires the model's field to be non-private and in this
   * package.
   */
  public static void injectMGson(EleMaintenanceInspecationReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EleMaintenanceInspecationReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
