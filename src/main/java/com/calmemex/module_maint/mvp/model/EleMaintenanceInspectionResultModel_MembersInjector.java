/*
 * Injects Gson and Application into an existing EleMaintenanceInspectionResultModel. The
 * constructor only stores the two providers; injectMembers resolves them at call time and hands
 * the values to the static setters, which the result model factory also calls after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspectionResultModel_MembersInjector implements MembersInjector<EleMaintenanceInspectionResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceInspectionResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceInspectionResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceInspectionResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceInspectionResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the model's package-visible field, which is why this class must live in
   * the model's package; null is stored without complaint.
   */
  public static void injectMGson(EleMaintenanceInspectionResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleMaintenanceInspectionResultModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
