/*
 * Writes the Gson and Application fields of an already built EleMaintenanceFaultListModel.
 * injectMembers reads each provider once and passes the values to the static setters. The matching
 * factory calls those setters directly after construction. The setters assign the fields directly,
 * which needs them to be reachable from this package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceFaultListModel_MembersInjector
    implements MembersInjector<EleMaintenanceFaultListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceFaultListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceFaultListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceFaultListModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call takes fresh values from both providers and overwrites the fields.
   */
  @Override
  public void injectMembers(EleMaintenanceFaultListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given, including null.
   */
  public static void injectMGson(EleMaintenanceFaultListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the value as given, including null.
   */
  public static void injectMApplication(
      EleMaintenanceFaultListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
