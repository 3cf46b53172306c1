/*
 * Assigns the Gson and Application fields of an existing DataManagerDisLookModel. The static
 * helpers write the model's package-private fields directly, so this class needs the model's
 * package. DataManagerDisLookModel_Factory calls them right after construction.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerDisLookModel_MembersInjector
    implements MembersInjector<DataManagerDisLookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManagerDisLookModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataManagerDisLookModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataManagerDisLookModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataManagerDisLookModel instance) {
    // Each call reads both providers afresh, so a second injection replaces the values set by the
    // first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataManagerDisLookModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No check is made, so a null Application is stored as given.
   */
  public static void injectMApplication(DataManagerDisLookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
