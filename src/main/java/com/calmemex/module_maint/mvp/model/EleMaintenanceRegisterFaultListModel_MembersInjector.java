/*
 * Injects Gson and Application into an already constructed EleMaintenanceRegisterFaultListModel.
 * The providers are stored at construction and resolved only when injectMembers runs, which
 * forwards one value from each to the static setters; the fault-list factory calls the same
 * setters after newInstance.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceRegisterFaultListModel_MembersInjector implements MembersInjector<EleMaintenanceRegisterFaultListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceRegisterFaultListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceRegisterFaultListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceRegisterFaultListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceRegisterFaultListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible model field directly, so this class depends on sharing the model's
   * package; null is written without any check.
   */
  public static void injectMGson(EleMaintenanceRegisterFaultListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleMaintenanceRegisterFaultListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
