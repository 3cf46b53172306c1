/*
 * Writes the mGson and mApplication fields of an already built DataUploadModel. injectMembers
 * reads each provider once and hands the values to the static setters; the factory reuses the same
 * setters right after construction. The setters simply assign, so an earlier value is overwritten
 * and null is stored as given.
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
public final class DataUploadModel_MembersInjector implements MembersInjector<DataUploadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataUploadModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataUploadModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataUploadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // The providers are queried on each call, so a second injection can replace the existing
  // references.
  @Override
  public void injectMembers(DataUploadModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataUploadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataUploadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
