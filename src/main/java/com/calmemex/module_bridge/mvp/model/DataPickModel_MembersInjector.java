/*
 * Assigns the Gson and Application fields of an existing DataPickModel. injectMembers draws one
 * value from each provider per call and passes it to the static setters. DataPickModel_Factory
 * uses those setters directly after construction.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPickModel_MembersInjector implements MembersInjector<DataPickModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataPickModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataPickModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataPickModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataPickModel instance) {
    // Both providers are queried on every call, so injecting twice replaces the earlier values.
    // Gson is set first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataPickModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataPickModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
