/*
 * Sets the injected Gson and Application fields on an existing DataManagerDisAddModel. The static
 * helpers assign package-private fields directly, so this class relies on living in the model's
 * package. The factory calls them right after construction.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerDisAddModel_MembersInjector
    implements MembersInjector<DataManagerDisAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManagerDisAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataManagerDisAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataManagerDisAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataManagerDisAddModel instance) {
    // Both providers are read on every call, so injecting the same model twice replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataManagerDisAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The value is stored as given, null included.
   */
  public static void injectMApplication(DataManagerDisAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
