/*
 * Sets Gson and Application on an existing EleMaintenanceMeasurementModel. injectMembers reads one
 * value from each stored provider per call and passes it to the static setters, Gson before
 * Application; the measurement factory reuses those setters right after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceMeasurementModel_MembersInjector implements MembersInjector<EleMaintenanceMeasurementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceMeasurementModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceMeasurementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceMeasurementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceMeasurementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the model's package-visible field directly; no check is made, so a null value is
   * written as is.
   */
  public static void injectMGson(EleMaintenanceMeasurementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleMaintenanceMeasurementModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
