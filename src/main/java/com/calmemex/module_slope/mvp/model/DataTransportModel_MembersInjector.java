/*
 * Fills the mGson and mApplication fields of an existing DataTransportModel. injectMembers takes
 * one value from each provider and routes it through the static setters, which the factory also
 * calls directly after construction. Each setter is a plain assignment, so it replaces whatever
 * value was there before and accepts null without complaint.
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
public final class DataTransportModel_MembersInjector implements MembersInjector<DataTransportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataTransportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataTransportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataTransportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Every call reads the providers again, so repeated injection may swap in different instances.
  @Override
  public void injectMembers(DataTransportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataTransportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataTransportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
