/*
 * Assigns the Gson and Application fields of an existing DataClearModel. It reads them from stored
 * providers in injectMembers, or it takes them as arguments in the static setters that the factory
 * calls.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataClearModel_MembersInjector implements MembersInjector<DataClearModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataClearModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataClearModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataClearModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataClearModel instance) {
    // Values are read from the providers at call time, so a second call overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-private field directly, which depends on this class living in the model's
   * package.
   */
  public static void injectMGson(DataClearModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataClearModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
