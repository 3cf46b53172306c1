/*
 * Sets DataUploadModel's injected fields on an instance that already exists, reading each value
 * from its provider when injection runs.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  /**
   * Sets Gson first and then Application, pulling a value from each provider on every call.
   */
  @Override
  public void injectMembers(DataUploadModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private in the same
   * package.
   */
  public static void injectMGson(DataUploadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataUploadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
