/*
 * Sets the Gson and Application fields on an already constructed
 * EleMaintenanceFaultReportListModel. injectMembers draws one value from each stored provider and
 * hands it to the static setters. The model's factory also calls those setters right after
 * construction. The setters write the fields directly, relying on their package visibility.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceFaultReportListModel_MembersInjector
    implements MembersInjector<EleMaintenanceFaultReportListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceFaultReportListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceFaultReportListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceFaultReportListModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this again on the same instance replaces both fields with fresh provider values.
   */
  @Override
  public void injectMembers(EleMaintenanceFaultReportListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument even when it is null.
   */
  public static void injectMGson(EleMaintenanceFaultReportListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument even when it is null.
   */
  public static void injectMApplication(
      EleMaintenanceFaultReportListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
