/*
 * Fills the Gson and Application fields of an existing EleMaintenanceAcceptanceModel.
 * injectMembers pulls one value from each provider and hands it to the static setters. The model's
 * factory also uses those setters right after construction. The assignments are direct field
 * writes, so they depend on package visibility of those fields.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceAcceptanceModel_MembersInjector
    implements MembersInjector<EleMaintenanceAcceptanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceAcceptanceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceAcceptanceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EleMaintenanceAcceptanceModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  /**
   * The two injections are independent, and running them again on the same instance overwrites
   * both fields.
   */
  @Override
  public void injectMembers(EleMaintenanceAcceptanceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given Gson even if it is null.
   */
  public static void injectMGson(EleMaintenanceAcceptanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the given Application even if it is null.
   */
  public static void injectMApplication(
      EleMaintenanceAcceptanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
