/*
 * Sets the Gson and Application fields of an existing DataClearModel from two providers.
 * injectMembers reads one value from each provider and hands it to the matching static method.
 * DataClearModel_Factory uses those same static methods right after construction, so a model built
 * either way ends up with both fields set.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataClearModel_MembersInjector implements MembersInjector<DataClearModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataClearModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataClearModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataClearModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataClearModel instance) {
    // Gson goes in first, then Application, and each provider is queried once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DataClearModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataClearModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
