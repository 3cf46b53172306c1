/*
 * Assigns the Gson and Application @Inject fields of DataManagerDisTypeLookModel from providers;
 * its static setters are shared with the factory.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManagerDisTypeLookModel_MembersInjector implements MembersInjector<DataManagerDisTypeLookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManagerDisTypeLookModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataManagerDisTypeLookModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManagerDisTypeLookModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataManagerDisTypeLookModel instance) {
    // Both providers are queried on every call; nothing is cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write, possible because the target field is package-private and in this package.
   */
  public static void injectMGson(DataManagerDisTypeLookModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataManagerDisTypeLookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
