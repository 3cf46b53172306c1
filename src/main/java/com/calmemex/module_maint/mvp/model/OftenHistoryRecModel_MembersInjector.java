/*
 * Sets the Gson and Application fields of an OftenHistoryRecModel from two Dagger providers.
 * injectMembers takes one value from each provider per call, and the static setters let other code
 * fill a single field on an object it has already built.
 */
package com.calmemex.module_maint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OftenHistoryRecModel_MembersInjector implements MembersInjector<OftenHistoryRecModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OftenHistoryRecModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OftenHistoryRecModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OftenHistoryRecModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OftenHistoryRecModel instance) {
    // Both providers are asked again on every call, so two models share a Gson only if the
    // provider returns the same one.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly, which compiles only because the model lives in this package and the
  // field is not private.
  public static void injectMGson(OftenHistoryRecModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OftenHistoryRecModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
