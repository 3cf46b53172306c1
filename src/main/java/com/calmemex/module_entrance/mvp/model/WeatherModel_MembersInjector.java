/*
 * Fills the Gson and Application fields of an existing WeatherModel. The static helpers assign the
 * fields directly, so the fields must be visible within this package. The factory uses the helpers
 * right after construction, and injectMembers covers instances created elsewhere.
 */
package com.calmemex.module_entrance.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherModel_MembersInjector implements MembersInjector<WeatherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeatherModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeatherModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on every call, Gson before Application.
   */
  @Override
  public void injectMembers(WeatherModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WeatherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
