/*
 * Sets the Gson and Application fields of an existing EleMaintenanceTaskModel. injectMembers pulls
 * one value from each provider and hands it to the static setters. The model's factory reuses
 * those setters after constructing the model. The setters assign the fields without any null
 * check, so a null from a provider ends up stored as null.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EleMaintenanceTaskModel_MembersInjector implements MembersInjector<EleMaintenanceTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EleMaintenanceTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EleMaintenanceTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EleMaintenanceTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EleMaintenanceTaskModel instance) {
    // The two assignments are independent of each other, so their order does not change the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EleMaintenanceTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EleMaintenanceTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
