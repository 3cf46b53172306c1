/*
 * Sets BluetoothShareModel's Gson and Application fields from providers. injectMembers fills both
 * fields on an existing instance, while the static helpers set one field at a time and are what
 * the factory calls after construction.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothShareModel_MembersInjector implements MembersInjector<BluetoothShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BluetoothShareModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BluetoothShareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BluetoothShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BluetoothShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The static setters assign the package-private fields directly, which only works because this
   * class shares the model's package.
   */
  public static void injectMGson(BluetoothShareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BluetoothShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
