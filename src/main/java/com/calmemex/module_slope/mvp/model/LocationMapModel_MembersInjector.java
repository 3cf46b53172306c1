/*
 * Writes the Gson and Application fields of an existing LocationMapModel. injectMembers() reads
 * each provider once and hands the value to a static setter. The factory calls those same setters
 * directly. Because the target fields are package-private, this class has to share the model's
 * package.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationMapModel_MembersInjector implements MembersInjector<LocationMapModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationMapModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationMapModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationMapModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationMapModel instance) {
    // Gson is injected first, then Application. A null returned by either provider is assigned
    // without a check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationMapModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationMapModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
