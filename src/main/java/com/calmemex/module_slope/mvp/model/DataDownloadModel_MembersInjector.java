/*
 * Writes the Gson and Application fields of an existing DataDownloadModel. injectMembers reads the
 * stored providers, and the static setters take ready values, which is the route the factory uses.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataDownloadModel_MembersInjector implements MembersInjector<DataDownloadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataDownloadModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataDownloadModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataDownloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataDownloadModel instance) {
    // Each call fetches fresh provider results and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to a package-private field, possible only because this class shares the model's
   * package.
   */
  public static void injectMGson(DataDownloadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataDownloadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
