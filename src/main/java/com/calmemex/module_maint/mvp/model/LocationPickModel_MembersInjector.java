/*
 * Writes Gson and Application into LocationPickModel's package-visible fields. injectMembers does
 * both for an existing instance, and the static setters serve LocationPickModel_Factory right
 * after construction. The direct field writes work only because this class shares the model's
 * package.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPickModel_MembersInjector implements MembersInjector<LocationPickModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationPickModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationPickModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationPickModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once per call and overwrites the current fields, including ones onDestroy
   * has already nulled.
   */
  @Override
  public void injectMembers(LocationPickModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationPickModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationPickModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
