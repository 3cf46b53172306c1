/*
 * Sets the injected Gson and Application fields on an existing EleMaintenanceFaultReportModel.
 * injectMembers draws a value from each provider and passes it to the static setters. The factory
 * calls those same static setters directly after constructing the model. They write the
 * package-private fields, which works only from this package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceFaultReportModel_MembersInjector implements MembersInjector<EleMaintenanceFaultReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceFaultReportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new injector bound to the given providers. Nothing is read from them until
   * injectMembers runs.
   */
  public static MembersInjector<EleMaintenanceFaultReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceFaultReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. Each call draws new values from both providers.
   */
  @Override
  public void injectMembers(EleMaintenanceFaultReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null Gson leaves the field null.
   */
  public static void injectMGson(EleMaintenanceFaultReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleMaintenanceFaultReportModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
