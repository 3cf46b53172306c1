/*
 * Fills the Gson and Application fields of an already built EleMaintenanceInspectionRecordModel.
 * injectMembers takes one value from each provider and passes it to the static setters, Gson
 * first, and the factory calls those same setters right after construction.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceInspectionRecordModel_MembersInjector implements MembersInjector<EleMaintenanceInspectionRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceInspectionRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceInspectionRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceInspectionRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceInspectionRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the model's package-visible field directly, so this class only compiles while it
   * shares the model's package; a null argument is stored as is.
   */
  public static void injectMGson(EleMaintenanceInspectionRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleMaintenanceInspectionRecordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
