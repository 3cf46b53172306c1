/*
 * Fills the Gson and Application fields of a BridgePhotoModel that has already been constructed,
 * using two providers. injectMembers takes one value from each provider per call, Gson first and
 * then Application, and passes them to the static setters. Other code can also call those setters
 * directly with values it already holds.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BridgePhotoModel_MembersInjector implements MembersInjector<BridgePhotoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BridgePhotoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BridgePhotoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BridgePhotoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BridgePhotoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes straight into the field, so the field must stay non-private and this class must stay in
  // the model's package.
  public static void injectMGson(BridgePhotoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BridgePhotoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
