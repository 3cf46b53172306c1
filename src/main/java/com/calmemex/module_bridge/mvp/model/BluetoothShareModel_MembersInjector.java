/*
 * Assigns BluetoothShareModel's two injected fields from providers. The static setters are also
 * called by the factory, so the fields are filled the same way on either path.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BluetoothShareModel_MembersInjector implements MembersInjector<BluetoothShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BluetoothShareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BluetoothShareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BluetoothShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gets one value from each provider per call and replaces any earlier value in the field.
  @Override
  public void injectMembers(BluetoothShareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Works only because the field is package-visible and this class sits in the same package.
  public static void injectMGson(BluetoothShareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BluetoothShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
