/*
 * Sets DataPickModel's Gson and Application fields from providers; the factory reuses its static
 * setters after constructing the model.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPickModel_MembersInjector implements MembersInjector<DataPickModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataPickModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DataPickModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataPickModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DataPickModel instance) {
    // The providers are asked again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to a package-private field, allowed because both classes share a package.
   */
  public static void injectMGson(DataPickModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DataPickModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
