/*
 * Sets the Gson and Application fields on an already constructed
 * EleMaintenanceAcceptanceFaultListModel. injectMembers takes one value from each stored provider
 * and passes it to the static setters. The matching factory calls those setters directly after
 * construction. Each setter assigns the field directly, so the fields must be reachable from this
 * package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceAcceptanceFaultListModel_MembersInjector
    implements MembersInjector<EleMaintenanceAcceptanceFaultListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceAcceptanceFaultListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceAcceptanceFaultListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceAcceptanceFaultListModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, but neither setter reads the other field, so the order carries
   * no dependency.
   */
  @Override
  public void injectMembers(EleMaintenanceAcceptanceFaultListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces any value already held, and a null argument is stored as it is.
   */
  public static void injectMGson(EleMaintenanceAcceptanceFaultListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      EleMaintenanceAcceptanceFaultListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
