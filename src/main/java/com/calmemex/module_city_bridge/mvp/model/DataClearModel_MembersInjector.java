/*
 * Fills the Gson and Application fields of an existing DataClearModel. injectMembers requests one
 * value from each provider per call and applies Gson, then Application. The static setters let the
 * factory inject without creating an instance of this class.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataClearModel_MembersInjector implements MembersInjector<DataClearModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataClearModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataClearModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataClearModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call asks the providers again, so injecting a second time replaces both fields.
  @Override
  public void injectMembers(DataClearModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly, so the field must stay visible within this package.
  public static void injectMGson(DataClearModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataClearModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
