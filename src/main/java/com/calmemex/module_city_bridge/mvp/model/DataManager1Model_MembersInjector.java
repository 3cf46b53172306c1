/*
 * Sets the two package-private injected fields of a DataManager1Model from stored providers,
 * either on an existing instance through injectMembers or directly through the static setters the
 * factory calls. Sharing the model's package is what lets it write those non-public fields.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManager1Model_MembersInjector implements MembersInjector<DataManager1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataManager1Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataManager1Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataManager1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataManager1Model instance) {
    // Each call fetches a value from each provider, so whether the same Gson or Application comes
    // back depends on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataManager1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataManager1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
