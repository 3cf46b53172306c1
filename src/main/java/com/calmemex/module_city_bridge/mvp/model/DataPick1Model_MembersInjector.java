/*
 * Writes the Gson and Application fields of a DataPick1Model, which it can reach because it shares
 * the model's package. The static setters serve the factory, while injectMembers pulls one value
 * from each stored provider for an instance built elsewhere.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPick1Model_MembersInjector implements MembersInjector<DataPick1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataPick1Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataPick1Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataPick1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataPick1Model instance) {
    // Gson is set before Application; neither setter checks for null, so a provider returning null
    // leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataPick1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataPick1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
