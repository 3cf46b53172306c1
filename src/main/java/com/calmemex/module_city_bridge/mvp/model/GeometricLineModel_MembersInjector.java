/*
 * Fills the two injected fields of an already built GeometricLineModel. injectMembers reads each
 * provider once and passes the values to the static setters. The model's factory calls those same
 * setters directly, so both paths assign the fields the same way.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeometricLineModel_MembersInjector implements MembersInjector<GeometricLineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeometricLineModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GeometricLineModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GeometricLineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GeometricLineModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write, which works because the field is package-private and this class
   * shares the model's package. A null argument is stored as it is.
   */
  public static void injectMGson(GeometricLineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GeometricLineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
