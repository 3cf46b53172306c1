/*
 * Fills the two injected fields of an existing DataDownloadModel from Gson and Application
 * providers. The static helpers write the model's package-private fields directly, so this class
 * must stay in the model's package. DataDownloadModel_Factory calls them right after construction.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataDownloadModel_MembersInjector
    implements MembersInjector<DataDownloadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataDownloadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataDownloadModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DataDownloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataDownloadModel instance) {
    // Both providers are read on every call, so injecting the same instance again replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataDownloadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataDownloadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
