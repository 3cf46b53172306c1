/*
 * Fills the Gson and Application fields of an existing GeometricLineModel from their providers. It
 * can assign them directly because the model's fields are package-private and both classes share a
 * package.
 */
package com.calmemex.module_bridge.mvp.model;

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

  /**
   * Takes a fresh value from each provider for every instance it is given.
   */
  @Override
  public void injectMembers(GeometricLineModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GeometricLineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GeometricLineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
